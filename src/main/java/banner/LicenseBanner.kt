package banner

/** A banner over the chat; ChatOption holds the instances. */
abstract class LicenseBanner
