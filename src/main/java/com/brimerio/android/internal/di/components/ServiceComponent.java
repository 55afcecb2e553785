/*
 * Declares a Dagger component, built on AppComponent's exposed bindings under ServiceScope, that
 * fills the @Inject members of the image upload and push-notification action services.
 */
package com.brimerio.android.internal.di.components;

import com.brimerio.android.internal.di.scopes.ServiceScope;
import com.brimerio.android.service.ImageUploaderService;
import com.brimerio.android.service.PushNotificationActionService;

import dagger.Component;

@ServiceScope
@Component(
        dependencies = AppComponent.class
)
public interface ServiceComponent {

    void inject(ImageUploaderService service);
    void inject(PushNotificationActionService service);

}
