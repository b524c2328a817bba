/*
 * Extends ApiResponse2 with one email string; Lombok generates its getter, toString and equality
 * that also compares inherited fields.
 */
package app.account.response;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class EmailApiResponse extends ApiResponse2
{
    private String email;
}
