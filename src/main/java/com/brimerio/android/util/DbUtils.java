/*
 * Converts inbox, thread, item and user responses into the Db row objects Thread, User and Post,
 * and writes a batch of inbox threads with their participants in one transaction. Each thread
 * builder fills a different subset of fields, so a row built from one response type lacks what the
 * others provide.
 */
package com.brimerio.android.util;

import com.squareup.sqlbrite.BriteDatabase;
import com.brimerio.android.domain.model.InboxPost;
import com.brimerio.android.domain.model.InboxResponse;
import com.brimerio.android.domain.model.InboxThreadResponse;
import com.brimerio.android.domain.model.ItemDetailResponse;
import com.brimerio.android.domain.model.UserResponse;
import com.brimerio.android.service.Db;
import com.brimerio.android.service.Db.Message.Post;
import com.brimerio.android.service.Db.Message.Thread;
import com.brimerio.android.service.Db.Message.User;

import java.util.Collection;

public class DbUtils {

    private DbUtils() {
        // no instance
    }

	/**
	 * Takes ids, participants and the newest post time; with an empty posts list the timestamp
	 * keeps the value new Thread() gives it.
	 */
	public static Thread thread(final InboxThreadResponse.Thread response) {
		Thread thread = new Thread();
		thread.threadId = response.id;
		thread.fromUser = response.from;
		thread.toUser = response.to;
		// The thread answer carries no time of its own: its newest post dates it.
		for (InboxPost post : response.posts) thread.timestampSeconds = Math.max(thread.timestampSeconds, post.createdSeconds);
		return thread;
	}

	/**
	 * Fills only product details for the given thread id: the image is the first image path's url,
	 * or null when the list is empty, and the price comes from ItemDetails.
	 */
	public static Thread thread(final String threadId, final ItemDetailResponse response) {
		Thread thread = new Thread();
		thread.threadId = threadId;
		thread.productId = response.id;
		thread.productTitle = response.title;
		thread.productImage = Utils.isEmpty(response.imagePaths) ? null : response.imagePaths.get(0).url;
		thread.productPrice = ItemDetails.from(response).getPrice();
		return thread;
	}

	/**
	 * Uses the preview's participant ids, text and update time plus the unread and archived flags.
	 */
	public static Thread thread(final InboxResponse.Thread response) {
		Thread thread = new Thread();
		thread.unread = response.unread;
		thread.archived = response.archived;
		thread.fromUser = response.preview.from.userId;
		thread.toUser = response.preview.to.userId;
		thread.message = response.preview.message;
		thread.title = response.preview.title;
		thread.timestampSeconds = response.preview.updatedAtSeconds;
		thread.threadId = response.id;
		return thread;
	}

	public static User user(UserResponse response) {
		User user = new User();
		user.uid = response.id;
		user.image = response.profilePic;
		user.name = response.displayName;
		return user;
	}

	public static User user(InboxResponse.Thread.Preview.Participant participant) {
		User user = new User();
		user.name = participant.displayName;
		user.image = participant.imagePath;
		user.uid = participant.userId;
		return user;
	}

	public static Post post(InboxPost source) {
		Post post = new Post();
		post.thread = source.threadId;
		post.fromUser = source.from;
		post.toUser = source.to;
		post.message = source.message;
		post.pid = source.id;
		post.timestampSeconds = source.createdSeconds;
		post.censored = source.censored;
		// The response carries a read flag, while the row stores its opposite.
		post.unread = !source.read;
		return post;
	}

	/**
	 * Each thread's two participants are upserted before the thread row. markSuccessful runs only
	 * once every insert finishes, and end() in the finally block then commits; if any insert
	 * throws, end() runs without it and nothing from the batch is kept.
	 */
	public static void write(final Db db, Collection<InboxResponse.Thread> response) {
		BriteDatabase.Transaction transaction = db.newTransaction();
		try {
			for (InboxResponse.Thread thread : response) {
				db.insertOrUpdate(user(thread.preview.from));
				db.insertOrUpdate(user(thread.preview.to));
				db.insertOrUpdate(thread(thread), false);
			}
			transaction.markSuccessful();
		} finally {
			transaction.end();
		}
	}


}
