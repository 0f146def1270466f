/* Stand-in for OkGo's StorageException: the members this app calls, written from its callers. */
package com.lzy.okgo.exception;

/**
 * Local storage (SD card, cache directory) could not be used.
 */
public class StorageException extends Exception {

    public StorageException(String message) {
        super(message);
    }
}
