/*
 * Extends ApiResponse2 with a request-created flag and a user id string, read through Lombok
 * getters isRequestCreated and getUserId.
 */
package app.account.response;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class RequestUserIdByEmailApiResponse extends ApiResponse2
{
    private boolean requestCreated;
    private String userId;
}
