// Stand-in for Mobile Vision's Frame.Metadata under the name the code fills: a is the width, b the height.
package z3;

public final class a {
    public int a;
    public int b;
}
