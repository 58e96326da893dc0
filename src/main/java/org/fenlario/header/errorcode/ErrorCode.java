/*
 * Immutable error of code, description and details. toString gives, for example,
 * ErrorCode[code:SYS.1002, description:bad API call, details:...], and Gson writes the three
 * fields.
 */
package org.fenlario.header.errorcode;

public class ErrorCode {
    private final String code;
    private final String description;
    private final String details;

    public ErrorCode(String code, String description, String details) {
        this.code = code;
        this.description = description;
        this.details = details;
    }

    public String toString() {
        return String.format("ErrorCode[code:%s, description:%s, details:%s]", code, description, details);
    }
}
