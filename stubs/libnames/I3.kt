// Library names layer: I3.b_2 = Play services' merged API client builders (`Api.AbstractClientBuilder`) by kind:
// 5 the identity credentials client, 8 the FIDO2 client. Building their binder clients is the Play services host's
// work, which isn't rebuilt: buildClient stays the library base's, which refuses.
package I3

import com.google.android.gms.common.api.Api

class b_2(@JvmField val kind: Int) : Api.AbstractClientBuilder<Api.Client, Api.ApiOptions>()
