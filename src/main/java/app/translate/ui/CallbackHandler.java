package app.translate.ui;

import translator.util.TranslatorUtils;

import android.os.Bundle;

import java.util.Collection;
import java.util.Locale;

import app.languages.data.LanguageDataProvider;
import asynctask.BatchTask;
import asynctask.RequestTask;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * kind selects the behaviour. 0 passes shared text to a TranslateFragment, 1 appends to a
 * BatchTask, and any other value overwrites a RequestTask. owner must be of the matching type or
 * the cast fails, and p0 is always cast to String.
 */
public final class CallbackHandler implements Function2<Object, Object, Unit> {
    public final int kind;
    public final Object owner;

    public CallbackHandler(Object obj, int kind) {
        this.kind = kind;
        this.owner = obj;
    }

    @Override
    public final Unit invoke(Object p0, Object p1) {
        int index = this.kind;
        String tVar = (String) p0;
        switch (index) {
            case 0: {
                Bundle bundle = (Bundle) p1;
                TranslateFragment translateFragment = ((TranslateFragment) this.owner);
                Intrinsics.checkNotNullParameter(tVar, "<unused var>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                String text = bundle.getString("text");
                translateFragment.useSharedText(text);
                return Unit.INSTANCE;
            }

            case 1: {
                final BatchTask batchTask = ((BatchTask) this.owner);
                String detectedLanguage = (String) p1;
                // The prefix is stored before filtering, so it changes even when the text is
                // ignored.
                batchTask.prefix = detectedLanguage;
                final String translatedText = tVar;
                if (translatedText.length() > 0) {
                    // Locale.ROOT keeps lowercasing independent of the device locale. Text for
                    // which the check against PAIR_NOT_AVAILABLE or LENGTH_LIMIT_EXCEEDED is true leaves both
                    // builders untouched.
                    Locale locale = Locale.ROOT;
                    String lowerText = translatedText.toLowerCase(locale);
                    if (!StringsKt.contains(lowerText, LanguageDataProvider.PAIR_NOT_AVAILABLE, false)) {
                        String lowerText2 = translatedText.toLowerCase(locale);
                        if (!StringsKt.contains(lowerText2, LanguageDataProvider.LENGTH_LIMIT_EXCEEDED, false)) {
                            String[] parts = (String[]) ((Collection) StringsKt.split(translatedText,
                                    new String[]{LanguageDataProvider.transliterationSeparator}, false, 0)).toArray(new String[0]);
                            // Parts are passed through htmlToText and appended with no separator,
                            // so text from successive calls runs together in keyBuilder and
                            // valueBuilder. A missing second part counts as empty, and one that
                            // passes the SKIP_PART check is dropped.
                            if (!(parts.length == 0)) {
                                String first = TranslatorUtils.htmlToText(parts[0]);
                                batchTask.keyBuilder.append(first);
                            }
                            String second;
                            if (parts.length > 1) {
                                second = parts[1];
                            } else {
                                second = "";
                            }
                            if (!StringsKt.contains(second, LanguageDataProvider.SKIP_PART, false)) {
                                batchTask.valueBuilder.append(TranslatorUtils.htmlToText(second));
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            default: {
                final RequestTask requestTask = ((RequestTask) this.owner);
                final String str = (String) p1;
                // type is set before filtering. When the text is empty or skipped, key and value
                // keep their previous values.
                requestTask.type = str;
                final String str2 = tVar;
                if (str2.length() > 0) {
                    Locale locale = Locale.ROOT;
                    String lowerText = str2.toLowerCase(locale);
                    if (!StringsKt.contains(lowerText, LanguageDataProvider.PAIR_NOT_AVAILABLE, false)) {
                        String lowerText2 = str2.toLowerCase(locale);
                        if (!StringsKt.contains(lowerText2, LanguageDataProvider.LENGTH_LIMIT_EXCEEDED, false)) {
                            String[] parts = (String[]) ((Collection) StringsKt.split(str2,
                                    new String[]{LanguageDataProvider.transliterationSeparator}, false, 0)).toArray(new String[0]);
                            boolean noParts = parts.length == 0;
                            String empty = "";
                            String first;
                            if (!noParts) {
                                first = parts[0];
                            } else {
                                first = "";
                            }
                            requestTask.key = first;
                            requestTask.value = parts.length > 1 ? parts[1] : "";
                            // key is first set raw and then replaced by its htmlToText form. value
                            // becomes empty when it passes the SKIP_PART check, and a missing part
                            // yields an empty key or value.
                            requestTask.key = TranslatorUtils.htmlToText(first);
                            requestTask.value = !StringsKt.contains(requestTask.value, LanguageDataProvider.SKIP_PART, false)
                                    ? TranslatorUtils.htmlToText(requestTask.value) : empty;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
