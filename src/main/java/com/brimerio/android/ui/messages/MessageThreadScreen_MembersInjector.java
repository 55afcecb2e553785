/*
 * Supplies the screen's image field: injectMembers asks the provider for an Image on each call and
 * hands it to injectImage, which writes the field directly.
 */
package com.brimerio.android.ui.messages;

import com.brimerio.android.service.Image;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageThreadScreen_MembersInjector implements MembersInjector<MessageThreadScreen> {
  private final Provider<Image> imageProvider;

  public MessageThreadScreen_MembersInjector(Provider<Image> imageProvider) {
    this.imageProvider = imageProvider;
  }

  public static MembersInjector<MessageThreadScreen> create(Provider<Image> imageProvider) {
    return new MessageThreadScreen_MembersInjector(imageProvider);
  }

  @Override
  public void injectMembers(MessageThreadScreen instance) {
    // The provider is queried every time a screen is injected, so any reuse of instances depends
    // on that provider.
    injectImage(instance, imageProvider.get());
  }

  public static void injectImage(MessageThreadScreen instance, Image image) {
    instance.image = image;
  }
}
