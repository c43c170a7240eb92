// Stand-in for androidx.renderscript.Element: only U8_4, the 4-byte (ARGB_8888) pixel element.
package androidx.renderscript;

public class Element {
    private Element() {
    }

    public static Element U8_4(RenderScript rs) {
        return new Element();
    }
}
