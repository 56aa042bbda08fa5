package com.raldaro.forge.datasupport.util;

import org.jetbrains.annotations.NotNull;

/**
 * Exception class that is thrown to signal that, due to a request for cancellation,
 * the requested operation can't be completed in the implemented thread.
 */
public class RequestCancelled extends Error {

    /**
     * Being an Error, it escapes catch (Exception) handlers and needs no throws clause.
     */
    public RequestCancelled() {
    }

    public RequestCancelled(@NotNull String message) {
        super(message);
    }

}
