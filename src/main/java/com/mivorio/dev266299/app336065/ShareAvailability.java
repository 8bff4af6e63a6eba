package com.mivorio.dev266299.app336065;

/**
 * Interface used to retrieve availability information for the share button.
 *
 */
public interface ShareAvailability {

    /**
     * Determine whether the share button is available.
     */
    boolean isAvailable();

}
