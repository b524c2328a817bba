/*
 * Lists the outage situations a user can pick, each pairing a display string resource with the
 * lowercase value sent to the outage service.
 */
package com.cyteria.cma.aepmobileapp.service;

import com.cyteria.cma.aepmobileapp.view.SelectableOption;
import com.cyteria.customerapp.im.R;

public enum OutageSituation implements SelectableOption {

    ALL_OUT(R.string.outage_option_all_out, "allout"),
    PART_OUT(R.string.outage_option_part_out, "partout"),
    DIM_LIGHT(R.string.outage_option_dim, "dim"),
    BRIGHT_DIM(R.string.outage_option_bright_to_dim, "brightdim"),
    FLICKERING(R.string.outage_option_flickering, "flickering");

    private int stringId;
    /**
     * The wire value, for example ALL_OUT sends "allout"; the on-screen label comes from stringId
     * instead.
     */
    private String serviceValue;

    OutageSituation(int stringId, String serviceValue) {
        this.stringId = stringId;
        this.serviceValue = serviceValue;
    }

    public String getServiceValue() {
        return serviceValue;
    }

    @Override
    public int getStringId() {
        return stringId;
    }
}
