/*
 * Drives the image upload queue end to end against a stub server. Two files are scheduled, a
 * non-empty one and an empty one. Scheduling must ask Android to start ImageUploaderService and
 * leave both entries in the queue, and one handle() pass then works through them. The first file's
 * bytes must reach the server's image store under the id its job returns. The empty file's job
 * must end with an error that reports one try of one, and the queue must be empty afterwards.
 */
package com.brimerio.android.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.brimerio.android.App;
import com.brimerio.android.AppHost;
import com.brimerio.stubserver.StubServer;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The upload queue: a scheduled file is queued, the service is asked to start, and handling sends it. */
@RunWith(RobolectricTestRunner.class)
public class ImageUploaderQueueTest {

    @Test
    public void queuedFilesAreSentOnceAndFailuresEndTheirJob() throws Exception {
        StubServer server = new StubServer().start();
        try {
            App app = AppHost.start(server);
            ImageUploader uploader = app.getComponent().imageUploader();
            File photo = new File(app.getCacheDir(), "photo.jpg");
            Files.write(photo.toPath(), new byte[] {1, 2, 3});
            File empty = new File(app.getCacheDir(), "empty.jpg");
            empty.createNewFile();

            // toBlocking().toFuture() subscribes at once, so the file is queued here, but the
            // future only completes after handle() has run.
            Future<String> ok = uploader.schedule(photo, "a", 1, null).toBlocking().toFuture();
            // onErrorReturn turns the expected failure into its message, so the future gives a
            // String instead of throwing ExecutionException on get().
            Future<String> failed = uploader.schedule(empty, "b", 1, null)
                    .onErrorReturn(Throwable::getMessage).toBlocking().toFuture();
            assertEquals(ImageUploaderService.class.getName(),
                    shadowOf(app).getNextStartedService().getComponent().getClassName());
            assertEquals(2, uploader.queue.size());

            // Nothing is sent before this subscription, which is why the queue still holds 2
            // entries at the assert above.
            uploader.handle().subscribe();
            String id = ok.get(10, TimeUnit.SECONDS);
            assertArrayEquals(new byte[] {1, 2, 3}, server.store().images.get(id));
            assertTrue(failed.get(10, TimeUnit.SECONDS), failed.get().startsWith("Upload failed with error")
                    && failed.get().endsWith("after 1 tries from 1"));
            assertTrue(uploader.queue.isEmpty());
        } finally {
            // The server is stopped even when an assertion fails, so it does not linger into the
            // next test.
            server.stop();
        }
    }
}
