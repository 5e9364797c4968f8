/*
 * Declares the storage operations on WorkSpec records. These cover inserting, lookups by id, tag
 * or name, updates to state, output and period start time, run-attempt counters, limited listings,
 * pruning of finished work, and a LiveData query.
 */
package unnamed;

import android.annotation.SuppressLint;

import androidx.lifecycle.LiveData;
import androidx.work.Data;
import androidx.work.WorkInfo;

import java.util.List;

/**
 * DAO for {@link WorkSpec}s.
 */
@SuppressLint("UnknownNullness")
public interface WorkSpecDao {

    void deleteById(String workSpecId);

    /**
     * Applies one state to every id passed in.
     */
    int updateState(WorkInfo.State state, String... ids);

    void pruneFinishedWork();

    int updateLastEnqueued(String id, long lastEnqueueTime);

    List<WorkSpec.IdAndState> getWorkSpecIdAndStatesForName(String name);

    List<WorkSpec> getRecentlyCompletedWork(long startingAt);

    List<WorkSpec> getSpecsWithLimit(int limit);

    List<WorkSpec> getAllWork();

    void setOutput(String id, Data output);

    /**
     * The only method returning LiveData, for callers that observe results rather than read them
     * once.
     */
    LiveData<List<WorkSpec.WorkInfoPojo>> getWorkInfoPojosLiveData(String key);

    List<WorkSpec> getRunnable();

    boolean hasRunning();

    List<String> getIdsByTag(String tag);

    WorkInfo.State getState(String id);

    WorkSpec getWorkSpec(String id);

    int incrementRunAttemptCount(String id);

    void insert(WorkSpec workSpec);

    List<Data> getInputsFromPrerequisites(String id);

    int resetRunAttemptCount(String id);

    void setPeriodStartTime(String id, long periodStartTime);

    List<WorkSpec.WorkInfoPojo> getWorkInfoPojos(String key);

    List<WorkSpec> getSpecsPage(int limit);

    int resetAll();
}
