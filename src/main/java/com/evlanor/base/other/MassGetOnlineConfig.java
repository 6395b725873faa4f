package com.evlanor.base.other;

/**
 * Receives the online config once it is known (fetched or failed).
 */
public interface MassGetOnlineConfig {
    void complete(MassOnlineConfigResult result);
}
