/*
 * Puts many throw helpers and two switch-driven routines behind one byte field. In
 * parseParameters, variant selects the accepted key format: 2 AES-CMAC, 3 AES-EAX, 4 AES-GCM, 5
 * AES-GCM-SIV, and any other value ChaCha20-Poly1305. In transfer, 16 selects linear-to-sRGB
 * encoding and any other value decodes. Each parser checks the type URL, parses the proto bytes,
 * requires version 0, validates sizes, then builds parameters and a key, turning proto parse
 * failures into GeneralSecurityException. The static helpers never return, and the sneaky ones let
 * checked exceptions escape without a throws clause.
 */
package unnamed;

import com.revenuecat.purchases.rules.RulesEngine;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ConcurrentModificationException;

public final class KeyParsers implements FloatMapper, KeyParametersParser, DoubleMapper {
    /**
     * Fixed at construction and read independently by both switches, so one instance parses one
     * key format and also applies one transfer direction.
     */
    public final byte variant;

    public KeyParsers(byte b) {
        this.variant = b;
    }

    public static void fail() {
        throw new AbortException();
    }

    /**
     * The message is str followed by i, obj and then i2, so the second int comes last; for example
     * (1, 2, "x", "n=") gives "n=1x2".
     */
    public static void failWithFormattedValues(int i, int i2, Object obj, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(i);
        sb.append(obj);
        sb.append(i2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void failWithValue(Object obj) {
        throw new IllegalArgumentException(obj.toString());
    }

    public static void failWithPair(Object obj, Object obj2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void failAppending(Object obj, StringBuilder sb) {
        sb.append(obj);
        String sb2 = sb.toString();
        throw new IllegalArgumentException(sb2);
    }

    public static void failWithMessage(String str) {
        throw new IllegalArgumentException(str);
    }

    /**
     * Wraps the message in a checked FileNotFoundException and throws it through sneakyThrow, so
     * callers need no throws clause; the outer throw is never reached because sneakyThrow throws
     * first.
     */
    public static void throwFileNotFound(String str, Object obj) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw sneakyThrow(new FileNotFoundException(sb.toString()));
    }

    /**
     * The three objects are appended to str in order with no separators before the declared
     * TypeMismatch is thrown.
     */
    public static void failTypeMismatch(String str, Object obj, Object obj2, Object obj3) throws RulesEngine.EvaluationException.TypeMismatch {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new RulesEngine.EvaluationException.TypeMismatch(sb.toString());
    }

    /**
     * Keeps th as the cause so the underlying failure and its stack trace survive.
     */
    public static void failSecurity(String str, Object obj, Throwable th) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        throw new SecurityException(sb.toString(), th);
    }

    public static void failConcurrentModification() {
        throw new ConcurrentModificationException();
    }

    public static void failReservedKey(Object obj) {
        throw new SecurityException(obj + " is a reserved key for the encryption keyset.");
    }

    public static void failIllegalState(Object obj, Object obj2, String str) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        throw new IllegalStateException(sb.toString());
    }

    public static void failIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void failIllegalArgumentValues(String str, Object obj, Object obj2, Object obj3) {
        StringBuilder sb = new StringBuilder(str);
        sb.append(obj);
        sb.append(obj2);
        sb.append(obj3);
        throw new IllegalArgumentException(sb.toString());
    }

    public static void failIllegalStateMessage(String str) {
        throw new IllegalStateException(str);
    }

    public static void failUnsupported(String str) {
        throw new UnsupportedOperationException(str);
    }

    /**
     * Same pattern as throwFileNotFound: a checked IOException escapes as if it were unchecked.
     */
    public static void throwIo(String str) {
        throw sneakyThrow(new IOException(str));
    }

    public static void throwGeneralSecurity(String str) {
        throw sneakyThrow(new GeneralSecurityException(str));
    }

    /**
     * Returns its argument unchanged; variant has no effect here.
     */
    @Override
    public float identity(float f) {
        return f;
    }

    @Override
    public ParsedKey parseParameters(KeySerialization input) throws GeneralSecurityException {
        byte variant = this.variant;
        ParsedKey key = null;
        // A serialization that is not a ProtoSerialization fails here with ClassCastException,
        // before any type URL check.
        ProtoSerialization serialization = (ProtoSerialization) input;
        switch (variant) {
            case 2:
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        // Parsed with an empty extension registry; a GeneralSecurityException
                        // thrown inside this try is not caught and reaches the caller unchanged.
                        AesCmacKeyProto proto = AesCmacKeyProto.parseFrom(serialization.value, ProtoExtensionRegistry.empty());
                        if (proto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The parameters builder reuses the generic slots: secondary holds the tag
                        // size and tertiary the output variant, which stays DEFAULT only until the
                        // prefix is read.
                        KeyBuilder builder = new KeyBuilder((byte) 2, false);
                        builder.primary = null;
                        builder.secondary = null;
                        builder.tertiary = KeyVariant.DEFAULT;
                        builder.setKeySizeBytes(proto.getKeyValue().size());
                        int tagSize = proto.getParams().getTagSize();
                        // Tag sizes 10 through 16 inclusive pass; for example 9 and 17 are
                        // rejected, while 10 and 16 are accepted.
                        if (tagSize < 10 || 16 < tagSize) {
                            throw new GeneralSecurityException(Texts.withNumber(tagSize, "Invalid tag size for AesCmacParameters: "));
                        }
                        builder.secondary = tagSize;
                        builder.tertiary = AesCmacVariants.fromOutputPrefix(serialization.outputPrefix);
                        AesCmacParams parameters = builder.buildCmacParameters();
                        // The key builder uses the same slots differently: primary takes the
                        // parameters, secondary the secret key bytes, and tertiary the ID
                        // requirement from the serialization.
                        KeyBuilder keyBuilder = new KeyBuilder((byte) 1, false);
                        keyBuilder.secondary = null;
                        keyBuilder.tertiary = null;
                        keyBuilder.primary = parameters;
                        byte[] byteArray = proto.getKeyValue().toByteArray();
                        keyBuilder.secondary = new SecretData(ByteArrays.of(byteArray), (byte) 4);
                        keyBuilder.tertiary = serialization.idRequirement;
                        key = keyBuilder.buildCmacKey();
                    } catch (ProtoParseException | IllegalArgumentException unused) {
                        throwGeneralSecurity("Parsing AesCmacKey failed");
                    }
                } else {
                    // failWithMessage throws IllegalArgumentException, so on a wrong URL the null
                    // key is never returned; the other cases behave the same way.
                    failWithMessage("Wrong type URL in call to AesCmacParameters.parseParameters");
                }
                return key;
            case 3:
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesEaxKey")) {
                    try {
                        AesEaxKeyProto eaxProto = AesEaxKeyProto.parseFrom(serialization.value, ProtoExtensionRegistry.empty());
                        if (eaxProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        int size = eaxProto.getKeyValue().size();
                        // InvalidAlgorithmParameterException extends GeneralSecurityException, so
                        // it is not caught by the ProtoParseException handler and reaches the
                        // caller as is; for example, a 20-byte key is rejected here.
                        if (size != 16 && size != 24 && size != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size)));
                        }
                        int ivSize = eaxProto.getParams().getIvSize();
                        // Only the IV size is read from the proto params; the third constructor
                        // argument below is fixed at 16.
                        if (ivSize != 12 && ivSize != 16) {
                            throw new GeneralSecurityException(String.format("Invalid IV size in bytes %d; acceptable values have 12 or 16 bytes", Integer.valueOf(ivSize)));
                        }
                        EaxVariant eaxVariant = AesEaxVariants.fromOutputPrefix(serialization.outputPrefix);
                        AesEaxParams eaxParameters = new AesEaxParams(size, ivSize, 16, eaxVariant);
                        KeyBuilder eaxBuilder = new KeyBuilder((byte) 3, false);
                        eaxBuilder.secondary = null;
                        eaxBuilder.tertiary = null;
                        eaxBuilder.primary = eaxParameters;
                        byte[] byteArray2 = eaxProto.getKeyValue().toByteArray();
                        eaxBuilder.secondary = new SecretData(ByteArrays.of(byteArray2), (byte) 4);
                        eaxBuilder.tertiary = serialization.idRequirement;
                        key = eaxBuilder.buildEaxKey();
                    } catch (ProtoParseException unused2) {
                        throwGeneralSecurity("Parsing AesEaxcKey failed");
                    }
                } else {
                    failWithMessage("Wrong type URL in call to AesEaxParameters.parseParameters");
                }
                return key;
            case 4:
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    try {
                        AesGcmKeyProto gcmProto = AesGcmKeyProto.parseFrom(serialization.value, ProtoExtensionRegistry.empty());
                        if (gcmProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        int size2 = gcmProto.getKeyValue().size();
                        if (size2 != 16 && size2 != 24 && size2 != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte, 24-byte and 32-byte AES keys are supported", Integer.valueOf(size2)));
                        }
                        AeadVariant gcmVariant = AesGcmVariants.fromOutputPrefix(serialization.outputPrefix);
                        // Unlike EAX, both the second and third arguments are fixed at 12 and 16,
                        // and only the key size and output variant come from the serialization.
                        AesGcmParams gcmParameters = new AesGcmParams(size2, 12, 16, gcmVariant);
                        KeyBuilder gcmBuilder = new KeyBuilder((byte) 4, false);
                        gcmBuilder.secondary = null;
                        gcmBuilder.tertiary = null;
                        gcmBuilder.primary = gcmParameters;
                        byte[] byteArray3 = gcmProto.getKeyValue().toByteArray();
                        gcmBuilder.secondary = new SecretData(ByteArrays.of(byteArray3), (byte) 4);
                        gcmBuilder.tertiary = serialization.idRequirement;
                        key = gcmBuilder.buildGcmKey();
                    } catch (ProtoParseException unused3) {
                        throwGeneralSecurity("Parsing AesGcmKey failed");
                    }
                } else {
                    failWithMessage("Wrong type URL in call to AesGcmParameters.parseParameters");
                }
                return key;
            case 5:
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    try {
                        AesGcmSivKeyProto sivProto = AesGcmSivKeyProto.parseFrom(serialization.value, ProtoExtensionRegistry.empty());
                        if (sivProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        int size3 = sivProto.getKeyValue().size();
                        // GCM-SIV rejects the 24-byte size that the EAX and GCM cases allow.
                        if (size3 != 16 && size3 != 32) {
                            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(size3)));
                        }
                        KeyVariant sivVariant = AesGcmSivVariants.fromOutputPrefix(serialization.outputPrefix);
                        AesGcmSivParams sivParameters = new AesGcmSivParams(size3, sivVariant);
                        KeyBuilder sivBuilder = new KeyBuilder((byte) 5, false);
                        sivBuilder.secondary = null;
                        sivBuilder.tertiary = null;
                        sivBuilder.primary = sivParameters;
                        byte[] byteArray4 = sivProto.getKeyValue().toByteArray();
                        sivBuilder.secondary = new SecretData(ByteArrays.of(byteArray4), (byte) 4);
                        sivBuilder.tertiary = serialization.idRequirement;
                        key = sivBuilder.buildGcmSivKey();
                    } catch (ProtoParseException unused4) {
                        throwGeneralSecurity("Parsing AesGcmSivKey failed");
                    }
                } else {
                    failWithMessage("Wrong type URL in call to AesGcmSivParameters.parseParameters");
                }
                return key;
            default:
                // Covers every variant other than 2 to 5, including 16.
                if (serialization.typeUrl.equals("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key")) {
                    try {
                        ChaChaKeyProto chaChaProto = ChaChaKeyProto.parseFrom(serialization.value, ProtoExtensionRegistry.empty());
                        if (chaChaProto.getVersion() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // No key size check happens here; the variant, secret bytes and ID
                        // requirement go straight to ChaChaKey.create instead of through
                        // KeyBuilder.
                        AeadVariant chaChaVariant = ChaChaVariants.fromOutputPrefix(serialization.outputPrefix);
                        byte[] byteArray5 = chaChaProto.getKeyValue().toByteArray();
                        key = ChaChaKey.create(chaChaVariant, new SecretData(ByteArrays.of(byteArray5), (byte) 4), serialization.idRequirement);
                    } catch (ProtoParseException unused5) {
                        throwGeneralSecurity("Parsing ChaCha20Poly1305Key failed");
                    }
                } else {
                    failWithMessage("Wrong type URL in call to ChaCha20Poly1305Parameters.parseParameters");
                }
                return key;
        }
    }

    @Override
    public double transfer(double d) {
        // Only 16 selects encoding; every other variant, including the ones parseParameters uses,
        // decodes.
        switch (variant) {
            case 16:
                // linear to sRGB encoding, sign preserved
                double d2 = d < 0.0d ? -d : d;
                // Below the threshold the linear segment divides by the slope, so 0.001 becomes
                // about 0.01292; at or above it the power curve applies.
                if (d2 >= 0.0031308049535603718d) {
                    d2 = (Math.pow(d2, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d;
                } else {
                    d2 /= 0.07739938080495357d;
                }
                return Math.copySign(d2, d);
            default:
                // sRGB to linear decoding, sign preserved
                double d3 = d < 0.0d ? -d : d;
                if (d3 < 0.04045d) {
                    // Each branch works on the magnitude; for example -0.5 takes the power branch
                    // because 0.5 is at least 0.04045, giving about 0.214, and copySign makes it
                    // -0.214.
                    d3 *= 0.07739938080495357d;
                } else {
                    d3 = Math.pow(0.9478672985781991d * d3 + 0.05213270142180095d, 2.4d);
                }
                return Math.copySign(d3, d);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so the exception is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) to end
        // control flow, and the method never returns.
        throw (T) thrown;
    }
}
