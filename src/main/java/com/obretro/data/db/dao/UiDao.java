package com.obretro.data.db.dao;

import com.obretro.data.db.converters.Converter;
import com.obretro.data.remote.dto.ui_response.UiEntity;
import com.obretro.data.remote.dto.ui_response.UiSection;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Maybe;
import io.reactivex.Single;
import unnamed.DateParser;

/**
 * Base DAO for the server's UI definitions (table `ui`). The concrete methods stamp the user id
 * and the parsed server update time onto each entity before it is written, and turn the stored
 * section JSON back into maps.
 */
public abstract class UiDao {

    private final Converter converter = new Converter();

    abstract void insertUis(UiEntity... uiEntityList);

    abstract void updateUis(UiEntity... uiEntityList);

    public abstract void delete(long id, long userId, String deleteTime);

    public abstract void deleteAllExcept(long[] ids, String deleteTime, long userId);

    public abstract List<UiEntity> getAllUis(long userId);

    /**
     * Only rows not marked deleted, ordered by sequenceOrder.
     */
    public abstract Single<List<UiEntity>> getAllUisFlowable(long userId);

    public abstract UiEntity getUiById(long uiId, long userId);

    /**
     * The stored UI with this id and exactly this server update time, or null when the stored
     * copy differs.
     */
    public abstract UiEntity getNewUI(long uiId, long serverUpdatedAt, long userId);

    abstract Single<String> loadUiSections(long userId, String module);

    abstract Single<String> loadUiAddSections(long userId, String module);

    public abstract Maybe<String> loadTitle(long userId, String module);

    /**
     * Each non-null entity gets userId and its parsed updatedAt as serverUpdatedAt, so getNewUI
     * can find it by that time later. Null entries are passed on unchanged.
     */
    public void insertUis(long userId, UiEntity... uis) {
        for (UiEntity ui : uis) {
            if (ui != null) {
                ui.setUserId(userId);
                ui.setServerUpdatedAt(DateParser.parseToEpochMillis(ui.getUpdatedAt()));
            }
        }
        insertUis(uis);
    }

    /**
     * Stamps userId and serverUpdatedAt as insertUis does, then updates the rows by ui id and user.
     */
    public void updateUis(long userId, UiEntity... uis) {
        for (UiEntity ui : uis) {
            if (ui != null) {
                ui.setUserId(userId);
                ui.setServerUpdatedAt(DateParser.parseToEpochMillis(ui.getUpdatedAt()));
            }
        }
        updateUis(uis);
    }

    /**
     * The first of the user's UIs not marked deleted whose module matches, or null.
     */
    public UiEntity getByModule(long userId, String module) {
        for (UiEntity ui : getAllUis(userId)) {
            if (ui.getDeletedAt() == null && ui.getProperties() != null
                    && module != null && module.equals(ui.getProperties().getModule())) {
                return ui;
            }
        }
        return null;
    }

    public Single<HashMap<String, UiSection>> loadSections(long userId, String module) {
        return loadUiSections(userId, module).map(converter::toUiSections);
    }

    public Single<HashMap<String, UiSection>> loadAddSections(long userId, String module) {
        return loadUiAddSections(userId, module).map(converter::toUiSections);
    }
}
