/*
 * Declares four constants with no fields or behavior of their own.
 */
package com.ixbelix.local.api.core.enums;

public enum ApiCode {
    START,
    SUCCESS,
    ERROR,
    COMPLETE
}
