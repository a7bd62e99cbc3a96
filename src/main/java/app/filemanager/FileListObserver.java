package app.filemanager;

import com.privevex.server.ctsunion.function.filemanager.FreFileManagerActivity;

import i.o.t;

import java.util.List;

public final class FileListObserver implements t {

  public final FreFileManagerActivity activity;

  public FileListObserver(FreFileManagerActivity freFileManagerActivity) {
    this.activity = freFileManagerActivity;
  }

  @Override
  public final void c(Object obj) {
    // Passes each emitted value, cast to List, to onFileListChanged; null passes through
    // unchanged.
    activity.onFileListChanged((List) obj);
  }
}
