package unnamed;

import java.security.MessageDigest;

public class HashUtils {

    public final static String[] hexDigits = {"0", "1", "2", "3", "4", "5", "6", "7",
            "8", "9", "a", "b", "c", "d", "e", "f"};

    public static String toHex(byte[] b) {
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++) {
            resultSb.append(byteToHex(b[i]));
        }
        return resultSb.toString();
    }


    public static String md5(String m) {
        String re = null;
        try {
             re = new String(m);
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] results = md.digest(re.getBytes());
            re = toHex(results);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return re;
    }


    public static  String byteToHex(byte b) {
        int n = b;
        if (n < 0) {
            n = 256 + n;
        }
        int d1 = n / 16;
        int d2 = n % 16;
        return hexDigits[d1] + hexDigits[d2];
    }
}
