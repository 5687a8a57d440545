/*
 * Models a binary finite field GF(size) built from a primitive polynomial. Exponent and log tables
 * are precomputed, so multiply adds two logs and does a single lookup. Six shared fields are built
 * at class load, and each instance also keeps generatorBase and a zero polynomial.
 */
package galois;

import app.compose.util.ComposeUtils;

public final class GaloisField {
    public final int[] expTable;
    public final int[] logTable;
    public final int primitive;
    public final int size;
    public final int generatorBase;
    public final GaloisPolynomial zeroPoly;
    public static final GaloisField field4096 = new GaloisField(4201, 4096, 1);
    public static final GaloisField field1024 = new GaloisField(1033, 1024, 1);
    public static final GaloisField field64 = new GaloisField(67, 64, 1);
    public static final GaloisField field16 = new GaloisField(19, 16, 1);
    public static final GaloisField field256Zero = new GaloisField(285, 256, 0);
    public static final GaloisField field256 = new GaloisField(301, 256, 1);

    public GaloisField(int primitive, int size, int b) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = b;
        this.expTable = new int[size];
        this.logTable = new int[size];
        // Build the exponent table by repeated doubling, reducing by the primitive polynomial.
        int x = 1;
        for (int i = 0; i < size; i++) {
            this.expTable[i] = x;
            x <<= 1;
            // Example for field16 (primitive 19): x runs 1, 2, 4, 8, then 16 reaches size; 16 ^ 19
            // = 3, which masks to 3, so expTable[4] = 3.
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        // Stops before size - 1 because in field16 expTable[15] is 1 again, which would overwrite
        // logTable[1] = 0. logTable[0] stays unset, since zero has no log.
        for (int i2 = 0; i2 < size - 1; i2++) {
            this.logTable[this.expTable[i2]] = i2;
        }
        this.zeroPoly = new GaloisPolynomial(this, new int[]{0});
    }

    public final int multiply(int a, int b) {
        // Zero has no logarithm, so it must be handled before the table lookup.
        if (a == 0 || b == 0) {
            return 0;
        }
        int[] iArr = this.logTable;
        // Example in field16: for 2 * 8 the logs are 1 + 3 = 4, which stays 4 modulo 15, and
        // expTable[4] = 3.
        return this.expTable[(iArr[a] + iArr[b]) % (this.size - 1)];
    }

    @Override
    public final String toString() {
        // For field16 the text begins GF(0x13, and then size and ')' are handed to
        // ComposeUtils.appendIntChar.
        StringBuilder builder = new StringBuilder("GF(0x");
        builder.append(Integer.toHexString(this.primitive));
        builder.append(',');
        return ComposeUtils.appendIntChar(builder, this.size, ')');
    }
}
