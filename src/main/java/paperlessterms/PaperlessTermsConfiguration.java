/*
 * Implementers supply the five abstract members. The default methods map them onto the names the
 * terms layout reads, so an implementer fills in one set and the layout reads the other.
 */
package paperlessterms;

import androidx.annotation.StringRes;

import com.cyteria.cma.aepmobileapp.paperless.PaperlessAction;
import com.cyteria.cma.aepmobileapp.paybill.paymentoptions.PaperlessStatus;

import org.greenrobot.eventbus.EventBus;

/**
 * What a paperless terms screen shows and does: its title, blurb and button text, the paperless
 * status it stands for, and the actions of its continue and no-thanks buttons.
 */
public interface PaperlessTermsConfiguration {

    PaperlessStatus getPaperlessStatus();

    @StringRes
    int getTitleRes();

    @StringRes
    int getBlurbRes();

    @StringRes
    int getPrimaryActionRes();

    /**
     * Builds the action from the caller's bus, so whatever the action posts goes to that bus.
     */
    PaperlessAction createPrimaryAction(EventBus bus);

    PaperlessAction createSecondaryAction(EventBus bus);

    /** The terms layout's subheader: the title. */
    @StringRes
    default int getSubheader() {
        return getTitleRes();
    }

    @StringRes
    default int getTermsBlurb() {
        return getBlurbRes();
    }

    @StringRes
    default int getContinueButtonText() {
        return getPrimaryActionRes();
    }

    /**
     * Forwards on every call, so unless an implementer overrides it, each call gets whatever
     * createPrimaryAction returns for that bus.
     */
    default PaperlessAction getContinueAction(EventBus bus) {
        return createPrimaryAction(bus);
    }

    default PaperlessAction getNoThanksAction(EventBus bus) {
        return createSecondaryAction(bus);
    }
}
