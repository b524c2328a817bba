/*
 * API response that extends ApiResponse2 with a list of BilledUsage entries; Lombok's callSuper
 * makes equals and hashCode also compare the ApiResponse2 state.
 */
package app.usage.models;

import com.cyteria.cma.aepmobileapp.network.ApiResponse2;
import java.util.List;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode(callSuper = true)
@ToString
public class GetEnergyUsageApiResponse extends ApiResponse2 {
    private List<BilledUsage> billedUsage;
}
