/*
 * Adds no behaviour to FormModel.FieldValidation apart from the type parameter T. The constructor
 * passes the validator and the message resource id straight to it.
 */
package validation;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.form.elements.FormModel;
import com.cyteria.cma.aepmobileapp.form.validators.Validator;

/**
 * A check of a form field of view type T with the message shown when it fails.
 */
public class ValidationRule<T> extends FormModel.FieldValidation {

    public ValidationRule(Validator validator, @StringRes int errorMsgId) {
        super(validator, errorMsgId);
    }
}
