// Stand-in for androidx.renderscript.Type: the 2D size of an allocation.
package androidx.renderscript;

public class Type {
    final int width, height;

    Type(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
