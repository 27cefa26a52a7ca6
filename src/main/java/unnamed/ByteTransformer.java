package unnamed;

public interface ByteTransformer {
    byte[] transform(byte[] data, int length);
}
