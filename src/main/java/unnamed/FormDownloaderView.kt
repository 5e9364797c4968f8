package unnamed

import com.obretro.data.remote.dto.form.FormDto

/**
 * Receives the progress and the result of a form download (FormDownloaderPresenter).
 */
interface FormDownloaderView : ProgressView<FormDto>
