package com.blizzard.tool.network.response;

/** The answer to a server call: the body as T, or the failure's code and message. */
public interface IResponse<T> {
    void onSuccess(T data);

    /**
     * The code arrives as text; compare it as a String, not a number.
     */
    void onFailure(String code, String msg);
}
