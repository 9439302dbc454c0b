/*
 * Holds which of two header states a list section is in, downloading or ended. The state can be
 * changed after construction, and the enum is what BbrItemHeaderViewHolder.bindViewbbr takes.
 */
package com.renvevik.coremedia.function_bbr.downloader_bbr.adapter_bbr;

public class BbrItemHeader {
    private StateHeaderSTM stateHeaderbbr;

    public BbrItemHeader(StateHeaderSTM stateHeaderbbr) {
        this.stateHeaderbbr = stateHeaderbbr;
    }

    public StateHeaderSTM getStateHeaderbbr() {
        return stateHeaderbbr;
    }

    public void setStateHeaderbbr(StateHeaderSTM stateHeaderbbr) {
        this.stateHeaderbbr = stateHeaderbbr;
    }

    public enum StateHeaderSTM {
        STATE_DOWNLOADING, STATE_DOWNLOAD_END
    }
}
