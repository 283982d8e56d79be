/*
 * Serializable record of one training at a store, holding start and end times, the raw status
 * code, progress, clear percentage and level.
 */
package com.melretor.rocky.model;

import java.util.Date;

public class Training extends ModelBase {
    public Integer training_id;
    public StoreInfo store;
    public Date start_time;
    public Date end_time;
    public Integer status;
    public Integer progress;
    public Integer clear_percent;
    public TrainingLevel level;

    /**
     * Returns the status through TrainingStatus.from, so a null status yields unknown instead of
     * throwing.
     */
    public TrainingStatus trainingStatus() {
        return TrainingStatus.from(status);
    }
}
