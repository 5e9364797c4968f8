package unnamed

/*
 * Names under which the sync engine refers to its own interface; in the build with SyncRepository.
 */

typealias SyncService = TaskScheduler
