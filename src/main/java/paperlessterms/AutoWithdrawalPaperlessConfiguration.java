/*
 * Keeps every inherited title, blurb, status and action unchanged. Only the analytics source
 * string is overridden, so events from this option can be counted separately.
 */
package paperlessterms;

import androidx.annotation.NonNull;

import com.cyteria.cma.aepmobileapp.paperless.configurations.paybilloptions.FreeAchPaperlessConfiguration;

/**
 * The paperless terms offered with the auto-withdrawal payment option: the free ACH terms,
 * reported to analytics under their own source.
 */
public class AutoWithdrawalPaperlessConfiguration extends FreeAchPaperlessConfiguration {

    @NonNull
    @Override
    public String getAnalyticsSource() {
        return "auto_withdrawal";
    }
}
