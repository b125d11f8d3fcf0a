// Library names layer: readable name in package app.scan for ML Kit's barcode scanner (the scanner's decoder).
package app.scan

typealias ScanEngine = com.google.mlkit.vision.barcode.BarcodeScanner
