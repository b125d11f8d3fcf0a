// Library names layer: readable stand-in name in package app.work for ML Kit's barcode scanner, the closeable task
// that the scanner dialog's DisposableEffect closes (MarketLambda case 1).
package app.work

typealias ExecutorTask = com.google.mlkit.vision.barcode.BarcodeScanner
