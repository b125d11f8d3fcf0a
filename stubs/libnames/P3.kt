// Library names layer: P3.GoogleApi = Play services' GoogleApi with the (context, activity, api, options, settings)
// constructor that the served class keeps private; it goes through the public context constructor, with the
// activity (when there is one) as the context.
package P3

import android.app.Activity
import android.content.Context
import com.google.android.gms.common.api.Api

abstract class GoogleApi<O : Api.ApiOptions>(
    context: Context,
    activity: Activity?,
    api: Api<O>,
    options: O,
    settings: com.google.android.gms.common.api.GoogleApi.Settings,
) : com.google.android.gms.common.api.GoogleApi<O>(activity ?: context, api, options, settings)
