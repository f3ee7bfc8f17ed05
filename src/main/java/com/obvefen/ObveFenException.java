package com.obvefen;

/**
 * An ObveFen failure that carries only the SDK's error message, handed to Rx subscribers inside
 * an error Result.
 */
public class ObveFenException extends RuntimeException {

    public ObveFenException(String message) {
        super(message);
    }

    /**
     * Same text as getMessage(); it is null when built with a null message.
     */
    public String message() {
        return getMessage();
    }
}
