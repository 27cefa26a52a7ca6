package unnamed;

public class CacheKeyHasher implements KeyHelper.HashProvider {
    @Override
    public int hashForIndex(int index, String first, String second, boolean isDirect) {
        return hashKey(first, second, isDirect);
    }

    @Override
    public int hashKey(String first, String second, boolean isDirect) {
        if (isDirect) {
            return HashUtils2.digest(HashUtils2.format("%sp%s@dir", first, second)).hashCode();
        }
        return HashUtils2.digest(HashUtils2.format("%sp%s", first, second)).hashCode();
    }
}
