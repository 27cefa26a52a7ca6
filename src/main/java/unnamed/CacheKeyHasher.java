package unnamed;

import com.liulishuo.filedownloader.util.FileDownloadHelper;

public class CacheKeyHasher implements FileDownloadHelper.IdGenerator {
    @Override
    public int transOldId(int index, String first, String second, boolean isDirect) {
        return generateId(first, second, isDirect);
    }

    @Override
    public int generateId(String first, String second, boolean isDirect) {
        if (isDirect) {
            return HashUtils.md5(String.format("%sp%s@dir", first, second)).hashCode();
        }
        return HashUtils.md5(String.format("%sp%s", first, second)).hashCode();
    }
}
