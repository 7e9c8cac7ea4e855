package utils;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/** Type token for ArrayList<Integer>: the saved multi-language selection. */
public final class IntegerListTypeToken extends TypeToken<ArrayList<Integer>> {
}
