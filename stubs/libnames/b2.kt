// Library names layer: R8's names in package b2 = androidx.credentials.exceptions.
package b2

typealias d_2 = androidx.credentials.exceptions.GetCredentialCancellationException
typealias i = androidx.credentials.exceptions.NoCredentialException
