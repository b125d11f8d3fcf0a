// Library names layer: R8's name N2.c_2 = kotlin.NoWhenBranchMatchedException (thrown on unreachable branches).
package N2

typealias c_2 = kotlin.NoWhenBranchMatchedException
