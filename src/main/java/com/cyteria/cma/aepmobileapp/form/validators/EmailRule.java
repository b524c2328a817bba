package com.cyteria.cma.aepmobileapp.form.validators;

/**
 * The e-mail check of a validated text element; the element supplies its own message.
 */
public class EmailRule extends EmailValidator
{
}
