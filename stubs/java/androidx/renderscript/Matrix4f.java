// Stand-in for androidx.renderscript.Matrix4f: named only as a field type (CropFragment), so it has no members.
package androidx.renderscript;

public class Matrix4f {
}
