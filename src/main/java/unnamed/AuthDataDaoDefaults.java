/*
 * Two read-then-change steps on the newest AuthData row. Both take the DAO as an argument, and
 * each does nothing when getLastData returns null.
 */
package unnamed;

import com.obretro.data.db.dao.AuthDataDao;
import com.obretro.data.db.tables.AuthData;

/**
 * Default bodies of AuthDataDao's removeLastData and removeCombination. AuthDataDao_Impl runs them
 * inside one transaction, so the read and the write below see the same row.
 */
public final class AuthDataDaoDefaults {

    /**
     * Private, because the class only holds static helpers.
     */
    private AuthDataDaoDefaults() {
    }

    /**
     * Deletes the most recently saved auth record, if there is one.
     */
    public static void removeLastData(AuthDataDao dao) {
        AuthData lastData = dao.getLastData();
        if (lastData != null) {
            dao.delete(lastData);
        }
    }

    /**
     * Clears the login/password combination of the most recently saved auth record, so offline
     * sign-in can no longer match it. The token and the rest of the record are kept.
     */
    public static void removeCombination(AuthDataDao dao) {
        AuthData lastData = dao.getLastData();
        if (lastData != null) {
            lastData.setLoginPasswordCombination(null);
            // The object read above is changed in place and passed to insert, so its other columns
            // go back with the values just read.
            dao.insert(lastData);
        }
    }
}
