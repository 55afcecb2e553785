/*
 * Dagger component that fills the injected fields of two services, ImageUploaderService and
 * PushNotificationActionService, from objects exposed by a parent AppComponent. A caller builds it
 * with builder().appComponent(...).build() and then calls inject on a service instance. Each
 * inject delegates to a private method that passes one AppComponent provision to the member
 * injector for each field. Nothing is cached here, so every injection asks the AppComponent again.
 */
package com.brimerio.android.internal.di.components;

import com.brimerio.android.service.ImageUploaderService;
import com.brimerio.android.service.ImageUploaderService_MembersInjector;
import com.brimerio.android.service.PushNotificationActionService;
import com.brimerio.android.service.PushNotificationActionService_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({"unused", "PMD.BeanMembersShouldSerialize", "PMD.UnusedPrivateField",
    "PMD.UnusedLocalVariable", "PMD.TooManyIdentifierLength", "PMD.SingularField"})
public final class DaggerServiceComponent implements ServiceComponent {

    // Sole dependency; every value injected into either service is fetched through it.
    private final AppComponent appComponent;

    private DaggerServiceComponent(AppComponent appComponentParam) {
        appComponent = appComponentParam;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(ImageUploaderService imageUploaderService) {
        injectImageUploaderService(imageUploaderService);
    }

    @Override
    public void inject(PushNotificationActionService pushNotificationActionService) {
        injectPushNotificationActionService(pushNotificationActionService);
    }

    private ImageUploaderService injectImageUploaderService(ImageUploaderService instance) {
        // checkNotNullFromComponent throws if the AppComponent returns null for a provision, so a
        // service never silently gets a null field.
        ImageUploaderService_MembersInjector.injectUploader(instance, Preconditions.checkNotNullFromComponent(appComponent.imageUploader()));
        ImageUploaderService_MembersInjector.injectScheduler(instance, Preconditions.checkNotNullFromComponent(appComponent.scheduler()));
        return instance;
    }

    // Injects six fields in sequence, each from its own AppComponent provision. The scheduler
    // comes from the same provision that ImageUploaderService receives.
    private PushNotificationActionService injectPushNotificationActionService(PushNotificationActionService instance) {
        PushNotificationActionService_MembersInjector.injectBrimerio(instance, Preconditions.checkNotNullFromComponent(appComponent.brimerio()));
        PushNotificationActionService_MembersInjector.injectSales(instance, Preconditions.checkNotNullFromComponent(appComponent.sales()));
        PushNotificationActionService_MembersInjector.injectUserSession(instance, Preconditions.checkNotNullFromComponent(appComponent.userSession()));
        PushNotificationActionService_MembersInjector.injectScheduler(instance, Preconditions.checkNotNullFromComponent(appComponent.scheduler()));
        PushNotificationActionService_MembersInjector.injectTracking(instance, Preconditions.checkNotNullFromComponent(appComponent.tracking()));
        PushNotificationActionService_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(appComponent.context()));
        return instance;
    }

    public static final class Builder {

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // Rejects null at once, so the failure points at the caller that passed it rather than
            // at build().
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public ServiceComponent build() {
            // Fails if appComponent() was never called, because the component has nothing to
            // inject from without it.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerServiceComponent(appComponent);
        }
    }
}
