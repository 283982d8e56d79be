/*
 * Part of the stand-in for Realm (io.realm), written for this app: the in-memory object store
 * behind the default Realm. One table (a list in insertion order) per model class, holding the
 * app's own instances; fields are read and written by reflection. A write transaction takes the
 * store's lock and saves every object's field values, so that a cancel can restore them and a
 * commit can tell which objects changed; after a commit the live RealmResults with listeners are
 * re-evaluated and, where they changed, their listeners are posted to their thread's looper.
 * Realm.init starts a new, empty store.
 */
package io.realm;

import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;

import io.realm.annotations.PrimaryKey;

final class ObjectStore {
    private static final Map<Class<?>, Field[]> FIELDS = new ConcurrentHashMap<>();
    private static final Map<Class<?>, Field[]> LINKS = new ConcurrentHashMap<>();

    /** Field values of one object at the start of the running transaction. */
    private static final class Saved {
        final Object[] values;
        final List<?>[] lists;

        Saved(RealmObject object) {
            Field[] fields = fields(object.getClass());
            values = new Object[fields.length];
            lists = new List<?>[fields.length];
            for (int i = 0; i < fields.length; i++) {
                values[i] = get(fields[i], object);
                if (values[i] instanceof RealmList) {
                    lists[i] = new ArrayList<>(((RealmList<?>) values[i]).items);
                }
            }
        }

        boolean same(RealmObject object) {
            Field[] fields = fields(object.getClass());
            for (int i = 0; i < fields.length; i++) {
                Object now = get(fields[i], object);
                if (now != values[i] && !Objects.equals(now, values[i])) return false;
                if (lists[i] != null && !lists[i].equals(((RealmList<?>) now).items)) return false;
            }
            return true;
        }

        @SuppressWarnings("unchecked")
        void restore(RealmObject object) {
            Field[] fields = fields(object.getClass());
            for (int i = 0; i < fields.length; i++) {
                set(fields[i], object, values[i]);
                if (lists[i] != null) {
                    ArrayList<Object> items = ((RealmList<Object>) values[i]).items;
                    items.clear();
                    items.addAll(lists[i]);
                }
            }
        }
    }

    private final Map<Class<?>, List<RealmObject>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private Map<Class<?>, List<RealmObject>> savedTables;
    private Map<RealmObject, Saved> savedValues;
    /**
     * Results that have change listeners, in the order they got their first one. Held weakly, as
     * in Realm: results the app let go of stop being notified once collected.
     */
    final List<WeakReference<RealmResults<?>>> watched = new ArrayList<>();
    /** Raised by every write and commit; results re-evaluate when it moved. */
    long version;

    // ---- reflection ----

    /** The persisted fields of a model class: its declared fields and its superclasses', below RealmObject. */
    static Field[] fields(Class<?> type) {
        Field[] fields = FIELDS.get(type);
        if (fields == null) {
            List<Field> list = new ArrayList<>();
            for (Class<?> c = type; c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int m = f.getModifiers();
                    if (Modifier.isStatic(m) || Modifier.isTransient(m) || f.isSynthetic()) continue;
                    f.setAccessible(true);
                    list.add(f);
                }
            }
            fields = list.toArray(new Field[0]);
            FIELDS.put(type, fields);
        }
        return fields;
    }

    /** The fields of a model class that hold other objects: RealmObject and RealmList fields. */
    private static Field[] links(Class<?> type) {
        Field[] links = LINKS.get(type);
        if (links == null) {
            List<Field> list = new ArrayList<>();
            for (Field f : fields(type)) {
                if (RealmObject.class.isAssignableFrom(f.getType()) || RealmList.class.isAssignableFrom(f.getType())) list.add(f);
            }
            links = list.toArray(new Field[0]);
            LINKS.put(type, links);
        }
        return links;
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field primaryKey(Class<?> type) {
        for (Field f : fields(type)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) return f;
        }
        return null;
    }

    // ---- tables ----

    @SuppressWarnings("unchecked")
    <E extends RealmObject> List<E> table(Class<E> type) {
        return (List<E>) tables.computeIfAbsent(type, t -> new ArrayList<>());
    }

    /** Puts an object into the store, or gives it back if it is already there; RealmObject and RealmList fields are copied in too. */
    RealmObject copyIn(RealmObject object, Map<RealmObject, RealmObject> done) {
        if (object.store == this && !object.deleted) return object;
        RealmObject copy = done.get(object);
        if (copy != null) return copy;
        Class<? extends RealmObject> type = object.getClass();
        List<RealmObject> table = tables.computeIfAbsent(type, t -> new ArrayList<>());
        Field key = primaryKey(type);
        if (key != null) {
            Object value = get(key, object);
            for (RealmObject other : table) {
                if (Objects.equals(get(key, other), value)) {
                    throw new IllegalArgumentException("Primary key value already exists: " + value + " ('" + type.getSimpleName() + "')");
                }
            }
        }
        try {
            Constructor<? extends RealmObject> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            copy = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A RealmObject needs a constructor without arguments: " + type.getName(), e);
        }
        done.put(object, copy);
        for (Field f : fields(type)) {
            Object value = get(f, object);
            if (value instanceof RealmObject) {
                value = copyIn((RealmObject) value, done);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.items.add(item instanceof RealmObject ? copyIn((RealmObject) item, done) : item);
                }
                list.store = this;
                value = list;
            }
            set(f, copy, value);
        }
        copy.store = this;
        table.add(copy);
        version++;
        return copy;
    }

    /** Deletes objects; links to them are cleared and they leave every list that holds them. */
    void remove(Collection<? extends RealmObject> objects) {
        checkWrite();
        Set<RealmObject> doomed = Collections.newSetFromMap(new IdentityHashMap<>());
        for (RealmObject object : objects) {
            if (object.store != this || object.deleted) {
                throw new IllegalStateException("Object is no longer valid to operate on. Was it deleted by another thread?");
            }
            doomed.add(object);
        }
        if (doomed.isEmpty()) return;
        for (List<RealmObject> table : tables.values()) {
            table.removeIf(doomed::contains);
        }
        for (RealmObject object : doomed) {
            object.deleted = true;
        }
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject holder : table) {
                for (Field f : links(holder.getClass())) {
                    Object value = get(f, holder);
                    if (value instanceof RealmList) {
                        ((RealmList<?>) value).items.removeIf(doomed::contains);
                    } else if (value != null && doomed.contains(value)) {
                        set(f, holder, null);
                    }
                }
            }
        }
        version++;
    }

    // ---- transactions ----

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkWrite() {
        if (!inTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    void begin() {
        if (inTransaction()) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        writeLock.lock();
        savedTables = new HashMap<>();
        savedValues = new IdentityHashMap<>();
        for (Map.Entry<Class<?>, List<RealmObject>> entry : tables.entrySet()) {
            savedTables.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            for (RealmObject object : entry.getValue()) {
                savedValues.put(object, new Saved(object));
            }
        }
    }

    void commit() {
        if (!inTransaction()) {
            throw new IllegalStateException("Changes cannot be committed outside of a write transaction.");
        }
        Set<RealmObject> changed = Collections.newSetFromMap(new IdentityHashMap<>());
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                Saved saved = savedValues.get(object);
                if (saved == null || !saved.same(object)) changed.add(object);
            }
        }
        for (RealmObject object : savedValues.keySet()) {
            if (object.deleted) changed.add(object);
        }
        end();
        watched.removeIf(ref -> ref.get() == null);
        for (WeakReference<RealmResults<?>> ref : new ArrayList<>(watched)) {
            RealmResults<?> results = ref.get();
            if (results != null) results.commitDone(changed);
        }
    }

    void cancel() {
        if (!inTransaction()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction.");
        }
        for (List<RealmObject> table : tables.values()) {
            for (RealmObject object : table) {
                if (!savedValues.containsKey(object)) {
                    object.deleted = true;
                }
            }
        }
        tables.clear();
        tables.putAll(savedTables);
        for (Map.Entry<RealmObject, Saved> entry : savedValues.entrySet()) {
            entry.getKey().deleted = false;
            entry.getValue().restore(entry.getKey());
        }
        end();
    }

    private void end() {
        savedTables = null;
        savedValues = null;
        version++;
        writeLock.unlock();
    }
}
