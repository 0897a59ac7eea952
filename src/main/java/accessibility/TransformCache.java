/*
 * Caches a transform computed by a callback as a float array, along with the inverse of that
 * transform, and recomputes each only after invalidate() marks them dirty. getMatrixValues asks
 * the callback to fill a scratch Matrix for the given node, and copies it into the array only when
 * it differs from the last one copied. getBounds inverts that array into a second buffer and
 * remembers whether the inversion succeeded.
 */
package accessibility;

import android.graphics.Matrix;

import compose.LibraryBridges;

import kotlin.jvm.functions.Function2;

public final class TransformCache {
    public Matrix cachedMatrix;
    public final Function2 callback;
    public Matrix currentMatrix;
    public boolean matrixDirty = true;
    public float[] matrixValues;
    public boolean boundsDirty = true;
    public float[] boundsValues;
    public boolean boundsValid = true;

    public TransformCache(Function2 computeMatrix) {
        this.callback = computeMatrix;
    }

    public final void invalidate() {
        this.matrixDirty = true;
        this.boundsDirty = true;
    }

    public final float[] getMatrixValues(Object node) {
        float[] values = this.matrixValues;
        if (values == null) {
            values = LibraryBridges.newMatrix();
            this.matrixValues = values;
        }
        if (!this.matrixDirty) {
            return values;
        }
        Matrix matrix = this.currentMatrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.currentMatrix = matrix;
        }
        // The callback writes into currentMatrix in place; after a swap that field can hold null,
        // in which case the check above allocates a fresh Matrix.
        this.callback.invoke(node, matrix);
        Matrix cached = this.cachedMatrix;
        // When the new matrix equals the cached one, the array already holds those values, so the
        // copy and the swap are both skipped.
        if (cached == null || !matrix.equals(cached)) {
            LibraryBridges.setMatrixFrom(values, matrix);
            // Swap the two matrices so the next computation reuses the older one.
            Matrix prevCached = this.cachedMatrix;
            this.currentMatrix = prevCached;
            this.cachedMatrix = matrix;
        }
        this.matrixDirty = false;
        return values;
    }

    // Returns the inverted matrix values, or null when the matrix cannot be inverted.
    public final float[] getBounds(Object node) {
        float[] values = this.boundsValues;
        if (values == null) {
            values = LibraryBridges.newMatrix();
            this.boundsValues = values;
        }
        if (this.boundsDirty) {
            // Inversion reads getMatrixValues, which recomputes first if the matrix is also dirty,
            // so the bounds never come from a stale matrix.
            this.boundsValid = LibraryBridges.invertMatrixTo(getMatrixValues(node), values);
            this.boundsDirty = false;
        }
        return !this.boundsValid ? null : values;
    }
}
