/*
 * Lombok generates getEmailAddress and a one-argument constructor; being Serializable, the object
 * can be stored as a fragment argument.
 */
package com.cyteria.cma.aepmobileapp.loginhelp.forgotpassword.verifyemail;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Fragment parameter of the verify-email screen: the address the e-mail went to.
 */
@Getter
@AllArgsConstructor
public class VerifyEmailParams implements Serializable {
    private final String emailAddress;
}
