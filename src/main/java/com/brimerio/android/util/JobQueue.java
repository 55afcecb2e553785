/*
 * Keeps a FIFO list of jobs that is saved as JSON under the app's files directory. The constructor
 * schedules a restore on a single background worker, and every public method holds readLock and
 * blocks in awaitReady until that restore sets ready. Each change copies the list and schedules a
 * save on the same worker, so restore and saves run one at a time in submission order. A save
 * keeps the previous file as a .bak copy until the new write succeeds, and a restore prefers a
 * leftover .bak.
 */
package com.brimerio.android.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class JobQueue<T extends JobQueue.Job> implements Iterable<T> {

    Context context;
    /**
     * This is set true only by restoreQueue; awaitReady loops on it.
     */
    volatile boolean ready;
    /**
     * This monitor guards queue and is also used for wait/notifyAll between callers and the
     * restore task.
     */
    final Object readLock;
    String name;
    LinkedList<T> queue;
    Gson gson;

    @SuppressWarnings("unchecked")
    public JobQueue(final Class<T> cls, Context context, String name) {
        this.context = context;
        this.name = name;
        readLock = new Object();
        queue = new LinkedList<>();
        // Job is abstract with no fields, so this factory makes every Job element in
        // Collection<Job> deserialize as the concrete cls. Returning null for other types leaves
        // them to Gson's defaults.
        gson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
            @Override
            public <J> TypeAdapter<J> create(
                    Gson gson, TypeToken<J> type) {
                final Class<J> c = (Class<J>) type.getRawType();
                if (c == Job.class) {
                    return new TypeAdapter<J>() {
                        @Override
                        public void write(JsonWriter out, J value) throws IOException {
                            // Saving uses GsonUtils.gson() rather than this instance, so this
                            // write path is not used by this class.
                            throw new RuntimeException("Writing is not supported");
                        }

                        @Override
                        public J read(
                                JsonReader in) throws IOException {
                            return gson.fromJson(in, cls);
                        }
                    };
                }
                return null;
            }
        }).create();
        // This runs last so the fields are set before the worker touches them; calls made before
        // the restore finishes block in awaitReady.
        startRestoreQueue();
    }

    public void offer(T task) {
        synchronized (readLock) {
            awaitReady();
            queue.offer(task);
            enqueueSaveQueue();
        }
    }

    public boolean isEmpty() {
        synchronized (readLock) {
            awaitReady();
            return queue.isEmpty();
        }
    }

    public int size() {
        synchronized (readLock) {
            awaitReady();
            return queue.size();
        }
    }

    public void clear() {
        synchronized (readLock) {
            awaitReady();
            queue.clear();
            enqueueSaveQueue();
        }
    }

    public void put(T task) {
        synchronized (readLock) {
            awaitReady();
            // A save is scheduled only when the task is already queued, which persists changes
            // made to it in place.
            boolean changed = queue.contains(task);
            if (changed) {
                enqueueSaveQueue();
            }
        }
    }

    public void apply(OnEach<T> onEach) {
        synchronized (readLock) {
            awaitReady();
            boolean changed = false;
            for (T task : queue) {
                // The |= still calls onEach for every task; the callback returns true when it
                // changed a task, and any true triggers a save.
                changed |= onEach.apply(task);
            }
            if (changed) {
                enqueueSaveQueue();
            }
        }
    }

    public T take(OnEach<T> onEach) {
        synchronized (readLock) {
            awaitReady();
            T ret = null;
            for (T task : queue) {
                // The first task the callback accepts is returned, and finding one schedules a
                // save.
                if (onEach.apply(task)) {
                    ret = task;
                    break;
                }
            }
            if (ret != null) {
                enqueueSaveQueue();
            }
            return ret;
        }
    }

    public T poll() {
        synchronized (readLock) {
            awaitReady();
            // LinkedList.poll returns the head, or null on an empty queue, in which case nothing
            // is saved.
            T ret = queue.poll();
            if (ret != null) {
                enqueueSaveQueue();
            }
            return ret;
        }
    }

    public void remove(T task) {
        synchronized (readLock) {
            awaitReady();
            boolean changed = queue.remove(task);
            if (changed) {
                enqueueSaveQueue();
            }
        }
    }

    @Override
    public Iterator<T> iterator() {
        synchronized (readLock) {
            awaitReady();
            return queue.iterator();
        }
    }

    void awaitReady() {
        // The loop re-checks after spurious wakeups, and interrupts are swallowed so waiting goes
        // on; callers must hold readLock for wait() to be legal.
        while (!ready) {
            try {
                readLock.wait();
            } catch (InterruptedException ex) {
                // Ignore
            }
        }
    }

    void startRestoreQueue() {
        synchronized (readLock) {
            ready = false;
        }
        // restoreQueue runs inside readLock, which makes its notifyAll legal and keeps callers out
        // until the restore is done.
        QueueWorker.schedule(() -> {
            synchronized (readLock) {
                restoreQueue();
            }
        });
    }

    File file(String name) {
        // Every queue name shares a job-queue directory, which is created here if missing.
        File dir = new File(context.getFilesDir(), "job-queue");
        dir.mkdirs();
        return new File(dir, name);
    }

    File backupFile(File file) {
        return new File(file.getPath() + ".bak");
    }

    void restoreQueue() {
        File file = file(name + ".jobs");
        File backupFile = backupFile(file);

        // A leftover backup means the last save did not finish, so it replaces the main file
        if (backupFile.exists()) {
            file.delete();
            backupFile.renameTo(file);
        }

        // A missing or unreadable file leaves the queue empty. Because addAll runs only after a
        // full parse, a parse error adds nothing.
        if (file.canRead()) {
            try (Reader reader = new InputStreamReader(new FileInputStream(file))) {
                Collection<T> tasks = gson.fromJson(reader, new TypeToken<Collection<Job>>() {
                }.getType());
                if (tasks != null) {
                    queue.addAll(tasks);
                }
            } catch (IOException | JsonParseException ex) {
                // Ignore
            }
        }

        // ready is set even after a failed read, so callers never wait on a bad file forever.
        ready = true;
        readLock.notifyAll();
    }

    void enqueueSaveQueue() {
        // The copy is taken while the caller holds readLock, so the worker writes a consistent
        // snapshot while later changes continue.
        final LinkedList<T> queue = new LinkedList<>(this.queue);
        QueueWorker.schedule(() -> saveQueue(queue));
    }

    void saveQueue(LinkedList<T> queue) {
        File file = file(name + ".jobs");
        File backupFile = backupFile(file);

        // Keep the current file as backup while writing, unless a backup already exists
        if (file.exists()) {
            if (backupFile.exists()) {
                // An existing backup is the last intact copy, so the possibly partial main file is
                // dropped instead of replacing it.
                file.delete();
            } else {
                file.renameTo(backupFile);
            }
        }

        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file))) {
            GsonUtils.gson().toJson(queue, new TypeToken<Collection<Job>>() {
            }.getType(), writer);
            // Removing the backup only after a full write means a crash mid-write leaves the
            // backup for restoreQueue.
            backupFile.delete();
        } catch (IOException ex) {
            // A failed write deletes the partial file so that the next restore falls back to the
            // backup.
            file.delete();
        }
    }

    public interface OnEach<T extends Job> {
        /**
         * Return true when the task was changed (in apply) or is the one wanted (in take).
         */
        boolean apply(T task);
    }

    public static abstract class Job {
    }

    static class QueueWorker {
        static ThreadPoolExecutor executor;

        static ThreadPoolExecutor executor() {
            if (executor == null) {
                // With no core threads, a maximum of one thread and an unbounded deque, tasks run
                // one at a time on a single thread, which ends after 10 idle seconds.
                executor = new ThreadPoolExecutor(0, 1, 10, TimeUnit.SECONDS,
                        new LinkedBlockingDeque<>());
            }
            return executor;
        }

        public static void schedule(Runnable run) {
            executor().execute(run);
        }
    }
}
