/*
 * @Data adds a constructor taking the failure type, its getter, and value-based equals, hashCode
 * and toString.
 */
package events;

import lombok.Data;

/**
 * Posted when a fingerprint read fails, with the kind of failure.
 */
@Data
public class FingerprintFailureContent {
    private final FailureType failureType;

    public enum FailureType {
        UNRECOGNIZED_FINGERPRINT,
        INCORRECT_READ
    }
}
