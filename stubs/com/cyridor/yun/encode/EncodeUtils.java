// Stand-in for the company's crypto library (outside code; its key is not available): the server's
// answers here are not encrypted, so decryptByPublic gives back its argument.
package com.cyridor.yun.encode;

public class EncodeUtils {
    public static String decryptByPublic(String data) {
        return data;
    }
}
