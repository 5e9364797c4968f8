/*
 * Gathers the DAO operations that take more than one query. Each method takes the DAO first and
 * holds no state of its own, so the caller sets the transaction around it. The writing methods
 * change the lookups they are given in place before passing those same objects to the DAO: they
 * set the user id, and for server lookups also the local time and the local id. A server lookup is
 * matched to a stored row by server id, user and type. One set of ids is turned into one query for
 * each data list default.
 */
package unnamed;

import com.obretro.data.db.dao.RecordLookupsDao;
import com.obretro.data.remote.dto.records_lookups.RecordLookup;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Pair;

/**
 * Default bodies of the RecordLookupsDao methods that combine several of its queries.
 * RecordLookupsDao_Impl calls them, inside one transaction where the method writes or reads more
 * than once.
 */
public final class RecordLookupTransactions {

    private RecordLookupTransactions() {
    }

    /**
     * True when the stored lookup with this server id was changed locally after changeTime.
     */
    public static boolean isLocalTimeMore(RecordLookupsDao dao, long serverId, long changeTime, long userId) {
        // Only whether the query found a row matters; the row itself is discarded.
        return dao.getByServerIdWhereLocalTimeMore(serverId, changeTime, userId) != null;
    }

    /**
     * Stamps every non-null lookup with userId, then updates the rows by their local ids.
     */
    public static void updateAll(RecordLookupsDao dao, long userId, RecordLookup... recordLookups) {
        // The caller's objects are changed in place. A null entry is left as it is and still
        // passed on, so the array keeps its length and order.
        for (RecordLookup recordLookup : recordLookups) {
            if (recordLookup != null) {
                recordLookup.setUserId(userId);
            }
        }
        dao.update(recordLookups);
    }

    /**
     * Stamps every non-null lookup with userId, then inserts them all.
     */
    public static void insertAll(RecordLookupsDao dao, long userId, RecordLookup... recordLookups) {
        for (RecordLookup recordLookup : recordLookups) {
            if (recordLookup != null) {
                recordLookup.setUserId(userId);
            }
        }
        dao.insert(recordLookups);
    }

    /**
     * Writes a lookup that came from the server. Its local time becomes the server's update time,
     * so it does not count as changed locally. A lookup already stored under its server id, user
     * and type keeps that row's local id and is updated; any other is inserted. Lookups without a
     * server id are skipped.
     */
    public static void insertOrUpdate(RecordLookupsDao dao, long userId, RecordLookup newRecordLookup) {
        // Without a server id there is no key to match a stored row by, so nothing is written.
        if (newRecordLookup == null || newRecordLookup.getServerId() == null) {
            return;
        }
        // Stamping happens before the lookup, so both the update branch and the insert branch
        // write this user id and local time.
        newRecordLookup.setUserId(userId);
        newRecordLookup.setLocalUpdatedAt(DateParser.parseToEpochMillis(newRecordLookup.getUpdatedAt()));
        RecordLookup stored = dao.getByServerId(newRecordLookup.getServerId(), userId, newRecordLookup.getType());
        if (stored != null) {
            // Example: a stored row has local id 7 and server id 42, and an incoming lookup has
            // server id 42. The incoming object takes local id 7, so the update overwrites that
            // row instead of adding a second one.
            newRecordLookup.setLocalId(stored.getLocalId());
            dao.update(newRecordLookup);
        } else {
            dao.insert(newRecordLookup);
        }
    }

    /**
     * For each data list default id, the lookups among localIds that belong to it, as pairs of
     * (data list default id, lookups). A null set or id array gives an empty list.
     */
    public static List<Pair<Long, ArrayList<RecordLookup>>> loadByLocalIdsAndDataListDefaults(RecordLookupsDao dao,
            long userId, Set<Long> dataListDefaultIds, long[] localIds) {
        List<Pair<Long, ArrayList<RecordLookup>>> result = new ArrayList<>();
        if (dataListDefaultIds == null || localIds == null) {
            return result;
        }
        // Runs one query per data list default id, each over the same localIds, and the result
        // follows the set's iteration order. Example: ids {3, 5} give two queries and two pairs.
        // An id with no matching lookups still gets its pair, with an empty list.
        for (Long dataListDefaultId : dataListDefaultIds) {
            if (dataListDefaultId == null) {
                continue;
            }
            List<RecordLookup> lookups = dao.getByLocalIds(localIds, dataListDefaultId, userId);
            // The DAO's list is copied into a new ArrayList, so each pair owns a mutable list of
            // the declared type, and a null result becomes an empty one.
            result.add(new Pair<>(dataListDefaultId, lookups == null ? new ArrayList<>() : new ArrayList<>(lookups)));
        }
        return result;
    }
}
