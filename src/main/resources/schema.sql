CREATE TABLE company (
  cmp_id INT AUTO_INCREMENT PRIMARY KEY,
  cmp_code VARCHAR(64) NOT NULL UNIQUE,
  cmp_name VARCHAR(255) NOT NULL,
  cmp_system BOOLEAN DEFAULT FALSE NOT NULL
);

CREATE TABLE sec_user (
  usr_id INT AUTO_INCREMENT PRIMARY KEY,
  usr_cmp_id INT NOT NULL REFERENCES company(cmp_id),
  usr_login VARCHAR(64) NOT NULL,
  usr_password VARCHAR(255) NOT NULL,
  usr_log_flag INT DEFAULT 0 NOT NULL,
  UNIQUE (usr_cmp_id, usr_login)
);

CREATE TABLE sec_role (
  rol_id INT AUTO_INCREMENT PRIMARY KEY,
  rol_cmp_id INT NOT NULL REFERENCES company(cmp_id),
  rol_name VARCHAR(64) NOT NULL
);

CREATE TABLE sec_user_role (
  usr_id INT NOT NULL REFERENCES sec_user(usr_id),
  rol_id INT NOT NULL REFERENCES sec_role(rol_id),
  PRIMARY KEY (usr_id, rol_id)
);

CREATE TABLE sec_object_action (
  act_id INT AUTO_INCREMENT PRIMARY KEY,
  act_name VARCHAR(128) NOT NULL UNIQUE
);

CREATE TABLE sec_role_action (
  rol_id INT NOT NULL REFERENCES sec_role(rol_id),
  act_id INT NOT NULL REFERENCES sec_object_action(act_id),
  PRIMARY KEY (rol_id, act_id)
);

CREATE TABLE sec_log_useractivity (
  lua_id INT AUTO_INCREMENT PRIMARY KEY,
  lua_usr_id INT NOT NULL,
  lua_cmp_id INT NOT NULL,
  lua_page INT NOT NULL,
  lua_time TIMESTAMP NOT NULL
);

CREATE TABLE perf_profile (
  prf_id INT AUTO_INCREMENT PRIMARY KEY,
  prf_usr_id INT NOT NULL,
  prf_time TIMESTAMP NOT NULL
);

CREATE TABLE perf_profile_entry (
  pen_prf_id INT NOT NULL REFERENCES perf_profile(prf_id),
  pen_seq INT NOT NULL,
  pen_name VARCHAR(255) NOT NULL,
  pen_ms BIGINT NOT NULL
);

CREATE TABLE location (
  loc_id INT AUTO_INCREMENT PRIMARY KEY,
  loc_cmp_id INT NOT NULL REFERENCES company(cmp_id),
  loc_name VARCHAR(255) NOT NULL
);

CREATE TABLE attr_group (
  atg_id INT AUTO_INCREMENT PRIMARY KEY,
  atg_cmp_id INT NOT NULL REFERENCES company(cmp_id),
  atg_name VARCHAR(255) NOT NULL,
  atg_type VARCHAR(32) NOT NULL
);

CREATE TABLE ctg_catalog (
  ctg_id INT AUTO_INCREMENT PRIMARY KEY,
  ctg_cmp_id INT NOT NULL REFERENCES company(cmp_id),
  ctg_name VARCHAR(255) NOT NULL
);

CREATE TABLE ctg_attr_group (
  cag_ctg_id INT NOT NULL REFERENCES ctg_catalog(ctg_id),
  cag_atg_id INT NOT NULL REFERENCES attr_group(atg_id),
  cag_primary BOOLEAN NOT NULL,
  cag_seq INT NOT NULL
);

CREATE TABLE wfl_workflow (
  wfl_id INT AUTO_INCREMENT PRIMARY KEY,
  wfl_cmp_id INT NOT NULL REFERENCES company(cmp_id),
  wfl_name VARCHAR(255) NOT NULL,
  wfl_container_type VARCHAR(32) NOT NULL
);

CREATE TABLE wfl_step (
  stp_id INT AUTO_INCREMENT PRIMARY KEY,
  stp_wfl_id INT NOT NULL REFERENCES wfl_workflow(wfl_id),
  stp_name VARCHAR(255) NOT NULL,
  stp_type VARCHAR(32) NOT NULL,
  stp_desc VARCHAR(255)
);

CREATE TABLE ctg_view (
  cvw_id INT AUTO_INCREMENT PRIMARY KEY,
  cvw_cmp_id INT NOT NULL REFERENCES company(cmp_id),
  cvw_name VARCHAR(255) NOT NULL,
  cvw_container_type VARCHAR(32) NOT NULL,
  cvw_container_id INT NOT NULL,
  cvw_stp_id INT REFERENCES wfl_step(stp_id)
);

CREATE TABLE ctg_view_attr_group (
  cva_cvw_id INT NOT NULL REFERENCES ctg_view(cvw_id) ON DELETE CASCADE,
  cva_sub_view INT NOT NULL,
  cva_sub_view_value INT NOT NULL,
  cva_atg_id INT NOT NULL REFERENCES attr_group(atg_id),
  cva_permission CHAR(1) NOT NULL,
  cva_seq INT NOT NULL
);

CREATE TABLE ctg_etp_entry_tabbed_pane (
  etp_id INT AUTO_INCREMENT PRIMARY KEY,
  etp_cmp_id INT NOT NULL REFERENCES company(cmp_id),
  etp_cvw_id INT NOT NULL REFERENCES ctg_view(cvw_id) ON DELETE CASCADE,
  etp_sub_view INT NOT NULL,
  etp_container_type VARCHAR(32) NOT NULL,
  etp_container_id INT NOT NULL,
  etp_name VARCHAR(255) NOT NULL,
  etp_seq INT NOT NULL
);

CREATE TABLE ctg_tpa_tabbed_pane_attr (
  tpa_etp_id INT NOT NULL REFERENCES ctg_etp_entry_tabbed_pane(etp_id) ON DELETE CASCADE,
  tpa_cmp_id INT NOT NULL REFERENCES company(cmp_id),
  tpa_atg_id INT NOT NULL REFERENCES attr_group(atg_id),
  tpa_seq INT NOT NULL
);
