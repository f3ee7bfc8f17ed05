/*
 * Keeps a map from child key to profile photo path in memory and persists it as JSON in a string
 * preference. The map is loaded once in the constructor. addPhoto, removePhoto and the migration
 * in getExistingPhotoPath change only memory; storage changes when saveChildProfilePhotoMap runs,
 * directly or as posted by updateStorage. A key is the child's id when present, otherwise its
 * name, otherwise "unnamed" plus its list index.
 */
package com.talridex.huggiesrewards.ui.profile;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.f2prateek.rx.preferences.Preference;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talridex.huggiesrewards.data.api.model.Child;
import com.talridex.huggiesrewards.data.api.model.MutableChild;
import com.talridex.huggiesrewards.data.sharedpref.ChildProfilePhoto;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class ChildProfilePhotoManager {

    private static final String UNNAMED_CHILD = "unnamed";
    private Preference<String> childProfilePhotoPreference;
    private Map<String, String> childProfilePhotoMap = new HashMap<>();
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so posted saves run on
     * that thread; building the manager on a thread without a Looper throws.
     */
    private Handler handler = new Handler();

    @Nullable
    private String getPathByKey(String key) {
        return childProfilePhotoMap.get(key);
    }

    @SuppressLint("DefaultLocale")
    private String getUnnamedChildMapKey(int index) {
        // For example, index 2 gives "unnamed2".
        return String.format("%s%d", UNNAMED_CHILD, index);
    }

    /**
     * True when the photo under mapKey is also stored under a key not starting with "unnamed",
     * meaning it was already copied to an id or name key; a missing or empty path gives false.
     */
    private boolean isMapValueReused(String mapKey) {
        String path = childProfilePhotoMap.get(mapKey);
        if(TextUtils.isEmpty(path)) return false;

        for(String key : childProfilePhotoMap.keySet()) {
            if(path.equalsIgnoreCase(childProfilePhotoMap.get(key))) {
                if(!key.startsWith(UNNAMED_CHILD)) {
                    return true;
                }
            }
        }
        return false;
    }

    private void loadChildProfilePhotoMap() {
        String mapAsJson = childProfilePhotoPreference.get();
        Type childProfilePhotoType = new TypeToken<Map<String, String>>(){}.getType();
        // With no stored JSON the map starts empty.
        childProfilePhotoMap = mapAsJson != null ? new Gson().fromJson(mapAsJson, childProfilePhotoType) : new HashMap<>();
    }

    /**
     * Drops unnamed keys whose index is at or past the child count, or whose path already lives
     * under an id or name key. With 2 children, "unnamed2" goes because 2 >= 2. Keys are collected
     * first because removing through a HashMap while iterating its keySet throws
     * ConcurrentModificationException.
     */
    private void removeUnusedUnnamedMappings(int childRecordCount) {
        List<String> keysToRemove = new ArrayList<>();
        for(String key: childProfilePhotoMap.keySet()) {
            if(key.startsWith(UNNAMED_CHILD)) {
                try {
                    // A suffix that is not an integer, such as "unnamedX", makes parseInt throw;
                    // the error is logged and the key is kept.
                    Integer index = Integer.parseInt(key.replace(UNNAMED_CHILD, ""));
                    if(index >= childRecordCount || isMapValueReused(key)) {
                        keysToRemove.add(key);
                    }
                } catch (Exception e) {
                    Timber.e(e.getMessage());
                }
            }
        }

        for(String key: keysToRemove) {
            childProfilePhotoMap.remove(key);
        }
    }

    @Inject
    public ChildProfilePhotoManager(@ChildProfilePhoto Preference<String> _childProfilePhotoPreference) {
        this.childProfilePhotoPreference = _childProfilePhotoPreference;
        loadChildProfilePhotoMap();
    }

    /**
     * Replaces any path already stored under the same key; this changes memory only until the map
     * is saved.
     */
    public void addPhoto(MutableChild child, int index, String photoPath) {
        String key = getPhotoMapKey(child, index);
        childProfilePhotoMap.put(key, photoPath);
    }

    @Nullable
    public String getExistingPhotoPath(Child child, int index) {
        return getExistingPhotoPath(MutableChild.fromChild(child), index);
    }

    /**
     * Returns null for a null child or when no key matches. It tries the id, then the name, then
     * the index key, in that order.
     */
    @Nullable
    public String getExistingPhotoPath(MutableChild child, int index) {
        String existingPath = null;
        if(child != null) {
            boolean hasId = !TextUtils.isEmpty(child.getId());
            boolean hasName = !TextUtils.isEmpty(child.getName());
            String unnamedChildMapKey = getUnnamedChildMapKey(index);

            if(hasId) {
                existingPath = getPathByKey(child.getId());
            }

            // migrate photo to use id instead of name
            if(TextUtils.isEmpty(existingPath) && hasName) {
                existingPath = getPathByKey(child.getName());
                // this code would be executed once
                if(!TextUtils.isEmpty(existingPath) && hasId) {
                    // The name entry is left in place, so after migration both keys point to the
                    // same path.
                    childProfilePhotoMap.put(child.getId(), existingPath);
                }
            }

            // migrate photo to use id instead of index
            // e.g. unnamed0 => unnamed0 | 35875576-c67a-4d62-a1c9-ca5a775955d0
            if(!hasName && TextUtils.isEmpty(existingPath) && index >= 0) {
                // A negative index skips this lookup.
                existingPath = getPathByKey(unnamedChildMapKey);

                // this code would be executed once
                if(!TextUtils.isEmpty(existingPath) && hasId) {
                    childProfilePhotoMap.put(child.getId(), existingPath);
                }
            }
        }

        return existingPath;
    }

    @NonNull
    public String getPhotoMapKey(MutableChild child, int index) {
        String key = "";
        if(!TextUtils.isEmpty(child.getId())) {
            key = child.getId();
        } else if (TextUtils.isEmpty(child.getName())) {
            key = getUnnamedChildMapKey(index);
        } else {
            key = child.getName();
        }

        return key;
    }

    public void removePhoto(String key) {
        childProfilePhotoMap.remove(key);
    }

    /**
     * Serializes the whole map and replaces the stored JSON with it.
     */
    public void saveChildProfilePhotoMap() {
        String childProfilePhotoAsJson = new Gson().toJson(childProfilePhotoMap);
        Timber.d("photo map: %s", childProfilePhotoAsJson);
        childProfilePhotoPreference.set(childProfilePhotoAsJson);
    }

    /**
     * Cleanup happens at once, while the save is queued on the handler and runs after the current
     * message on that thread finishes.
     */
    public void updateStorage(int childRecordCount) {
        removeUnusedUnnamedMappings(childRecordCount);

        handler.post(new Runnable() {
            @Override
            public void run() {
                saveChildProfilePhotoMap();
            }
        });
    }
}
