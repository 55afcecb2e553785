/*
 * Queues image files as jobs, uploads them as multipart POST requests and reports each outcome
 * through two subjects. schedule and reschedule put a PENDING job in the queue, emit it on
 * scheduled, start ImageUploaderService, then wait on completed for the first job with the same
 * tag and filename. handle is what that service subscribes to: once per instance it resets WORKING
 * jobs, then it drains pending jobs and keeps taking more as scheduled fires, until 30 seconds
 * pass with no job taken. Each upload runs on the shared pool, writes its final state back to the
 * queue and is emitted on completed. success and successOrRetry turn a completed job into a result
 * or an error and remove finished jobs from the queue.
 */
package com.brimerio.android.service;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.brimerio.android.domain.Brimerio;
import com.brimerio.android.util.Executors;
import com.brimerio.android.util.GsonUtils;
import com.brimerio.android.util.JobQueue;
import com.brimerio.android.util.BrimerioEnvironment;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Scheduler;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

public class ImageUploader {
  Context context;
  OkHttpClient httpClient;
  JobQueue<Job> queue;
  PublishSubject<Job> completed;
  PublishSubject<Job> scheduled;
  AtomicBoolean recovered;
  Scheduler scheduler;

  Brimerio brimerio;
  UserSession userSession;
  Media media;
  Listing listing;
  private final BrimerioEnvironment brimerioEnvironment;
  Set<String> updating;

  public ImageUploader(Context context,
                       OkHttpClient okHttpClient,
                       Brimerio brimerio,
                       UserSession userSession,
                       Media media,
                       Listing listing,
                       BrimerioEnvironment brimerioEnvironment) {
    this.context = context;
    this.brimerioEnvironment = brimerioEnvironment;
    // One pool runs both the drain loop in handle and every upload.
    this.scheduler = Schedulers.from(
        Executors.newScalingThreadPool(0, 3, 30, TimeUnit.SECONDS));
    this.httpClient = okHttpClient;
    this.queue = new JobQueue<>(Job.class, context, "image-uploader");
    this.completed = PublishSubject.create();
    this.scheduled = PublishSubject.create();
    this.recovered = new AtomicBoolean();

    this.brimerio = brimerio;
    this.userSession = userSession;
    this.media = media;
    this.listing = listing;
    this.updating = new HashSet<>();
  }


  public Observable<String> schedule(final File file, final int errorTryLimit) {
    return schedule(file, null, errorTryLimit, null);
  }


  /**
   * Jobs are matched on completion by tag plus absolute path, so TextUtils.equals lets a null tag
   * match another null tag; the optional switchMap chains follow-up work onto the image id.
   */
  public Observable<String> schedule(final File file, final String tag, final int errorTryLimit, final Func1<String,
          Observable<? extends String>> switchMap) {
    // Deferred, so the job is built and queued at subscription time, and each new subscription
    // queues another job.
    Observable<String> observable = Observable.defer(() -> {
      Job job = new Job();
      job.filename = file.getAbsolutePath();
      job.tag = tag;
      job.state = Job.STATE_PENDING;
      job.errorTryLimit = errorTryLimit;
      queue.offer(job);
      return Observable.just(job);
    })
        .doOnNext(scheduled::onNext)
        .flatMap(job -> {
          // notify the service to kick in
          if (context.startService(ImageUploaderService.createIntent(context)) != null) {
            return Observable.just(job);
          } else {
            return Observable.error(new Exception("Failed to start image uploader service"));
          }
        })
        .switchMap(job -> completed)
        .takeFirst(job -> TextUtils.equals(job.tag, tag) && TextUtils.equals(job.filename, file.getAbsolutePath()))
        .compose(success())
        .map(Job::getImageId);
    if (switchMap != null) {
      observable = observable.switchMap(switchMap);
    }
    return observable;
  }


  public void dispose(Job job) {
    if (job.state == Job.STATE_PENDING) {
      throw new IllegalArgumentException("Job is pending and cannot be disposed");
    } else {
      queue.remove(job);
    }
  }


  /**
   * Unlike schedule, this re-puts the same job, so errorTryCounter keeps counting across attempts,
   * and it emits the completed job rather than an image id.
   */
  Observable<Job> reschedule(final Job job) {
    if (job.state == Job.STATE_PENDING) {
      throw new IllegalArgumentException("Job is pending and cannot be rescheduled");
    } else {
      Observable<Job> observable = Observable.defer(() -> {
        // The state must be PENDING before the put, or takePending would never hand the job out
        // again.
        job.state = Job.STATE_PENDING;
        queue.put(job);
        return Observable.just(job);
      })
          .doOnNext(scheduled::onNext)
          .flatMap(subscriber -> {
            if (context.startService(ImageUploaderService.createIntent(context)) != null) {
              return Observable.just(job);
            } else {
              return Observable.error(new Exception("Failed to start image uploader service"));
            }
          })
          .switchMap(job1 -> completed)
          .takeFirst(job1 -> TextUtils.equals(job1.tag, job.tag) && TextUtils.equals(job1.filename, job.filename));
      return observable;
    }
  }


  public Observable<Job> handle() {
    return Observable.create((Observable.OnSubscribe<Job>) subscriber -> {
      // upon first retrieval, we must reset any working jobs
      if (recovered.compareAndSet(false, true)) {
        queue.apply(item -> {
          if (item.state == Job.STATE_WORKING) {
            item.state = Job.STATE_PENDING;
            return true;
          } else {
            return false;
          }
        });
      }
      for (; ; ) {
        // retrieve one at a time until the queue has no pending job left
        if (!subscriber.isUnsubscribed()) {
          Job job = takePending();
          if (job != null) {
            subscriber.onNext(job);
          } else {
            // looks like the queue is empty
            break;
          }
        } else {
          break;
        }
      }
      // This ends only the initial drain; the merged scheduled stream keeps the whole chain alive.
      if (!subscriber.isUnsubscribed()) {
        subscriber.onCompleted();
      }
    })
        .subscribeOn(scheduler)
        .mergeWith(scheduled // keep handling newly scheduled jobs until idle
            .map(scheduledJob -> takePending())
            .filter(takenJob -> takenJob != null))
        .timeout(30L, TimeUnit.SECONDS, Observable.empty())
        .flatMap(job -> Observable.defer(() -> {
          Request request = new Request.Builder()
              .url(brimerioEnvironment.getImageEndpoint())
              .post(new MultipartBuilder()
                  .type(MultipartBuilder.FORM)
                  .addFormDataPart("upload", job.getFile().getName(),
                      RequestBody.create(MediaType.parse("image/*"), job.getFile()))
                  .build())
              .build();
          try {
            // Runs synchronously on a pool thread; the HTTP status is not checked, only the parsed
            // success flag.
            Response response = httpClient.newCall(request).execute();
            ImageResponse imageResponse;
            try {
              imageResponse = GsonUtils.gson().fromJson(response.body().charStream(), ImageResponse.class);
            } finally {
              // The body is closed even when parsing throws.
              response.body().close();
            }
            // Gson returns null for an empty body.
            if (imageResponse == null) {
              throw new IOException("Failed to upload image with empty response");
            }
            if (!imageResponse.success) {
              throw new IOException("Failed to upload image with " + imageResponse.error);
            }
            job.imageId = imageResponse.id;
            job.state = Job.STATE_COMPLETED_SUCCESS;
          } catch (IOException | JsonParseException e) {
            job.errorTryCounter++;
            job.errorMessage = e.getMessage();
            job.state = Job.STATE_COMPLETED_ERROR;
          } finally {
            // update the job
            queue.put(job);
          }
          return Observable.just(job);
        }).subscribeOn(scheduler))
        .doOnNext(completed::onNext);
  }


  /**
   * The predicate flips PENDING to WORKING as the job is taken, so no job is returned twice, by
   * the loop or by a scheduled event. Null when no job is pending.
   */
  private Job takePending() {
    return queue.take(item -> {
      if (item.state == Job.STATE_PENDING) {
        item.state = Job.STATE_WORKING;
        return true;
      } else {
        return false;
      }
    });
  }


  /**
   * Replays jobs already completed in the queue at subscription time, then follows live
   * completions.
   */
  public Observable<Job> completed() {
    return Observable.from(queue)
        .filter(Job::isCompleted)
        .mergeWith(completed);
  }


  /**
   * Every job is disposed before its state is checked, so failed jobs leave the queue too; a
   * failure becomes an error such as "Upload failed with error timeout after 1 tries from 3".
   */
  public Observable.Transformer<Job, Job> success() {
    return imageJob -> imageJob
        .doOnNext(this::dispose)
        .switchMap(job -> job.isSuccess()
            ? Observable.just(job)
            : Observable.error(new Exception("Upload failed with error " + job.errorMessage
            + " after " + job.errorTryCounter + " tries from " + job.errorTryLimit)));
  }

  /**
   * Success disposes and emits; a failure at or over the limit disposes and errors; any other
   * failure is rescheduled and the stream switches to that attempt's completed job.
   */
  public Observable.Transformer<Job, Job> successOrRetry() {
    return imageJob -> imageJob.switchMap(job -> {
      if (job.isSuccess()) {
        dispose(job);
        return Observable.just(job);
      } else {
        if (job.isExceededErrorTryLimit()) {
          dispose(job);
          return Observable.error(new Exception("Upload failed with error " + job.errorMessage
              + " after " + job.errorTryCounter + " tries from " + job.errorTryLimit));
        } else {
          return reschedule(job);
        }
      }
    });
  }

  /**
   * Filled by Gson from the upload response's JSON fields of the same names.
   */
  static class ImageResponse {
    String id;
    boolean success;
    String error;
  }

  /**
   * State moves PENDING to WORKING when taken, then to COMPLETED_SUCCESS or COMPLETED_ERROR;
   * reschedule sets it back to PENDING.
   */
  public static class Job extends JobQueue.Job {
    static final int STATE_PENDING = 0;
    static final int STATE_WORKING = 1;
    static final int STATE_COMPLETED_SUCCESS = 2;
    static final int STATE_COMPLETED_ERROR = 3;

    String filename;
    String tag;
    String imageId;
    int state;
    int errorTryCounter;
    int errorTryLimit;
    String errorMessage;

    Job() {}

    public File getFile() {
      return new File(filename);
    }

    public String getImageId() {
      return imageId;
    }

    public String getTag() {
      return tag;
    }

    public boolean isPending() {
      return state == STATE_PENDING;
    }

    public boolean isCompleted() {
      return state == STATE_COMPLETED_ERROR || state == STATE_COMPLETED_SUCCESS;
    }

    public boolean isWorking() {
      return state == STATE_WORKING;
    }

    public boolean isSuccess() {
      return state == STATE_COMPLETED_SUCCESS;
    }

    public boolean isError() {
      return state == STATE_COMPLETED_ERROR;
    }

    public String getErrorMessage() {
      return errorMessage;
    }

    /**
     * With errorTryLimit 3, one failure gives 1 >= 3, false, so a retry follows; the third failure
     * gives 3 >= 3 and stops; a limit of 0 or 1 stops after the first failure.
     */
    public boolean isExceededErrorTryLimit() {
      return errorTryCounter >= errorTryLimit;
    }
  }
}
